// Shim for R8's name of androidx core-splashscreen's SplashScreen.Impl31 (w2.d_2); installSplashScreen picks
// the API-31 implementation itself.
package w2;

import android.app.Activity;

public final class d_2 extends c_2 {
    public d_2(Activity activity) {
        super(activity);
    }
}
