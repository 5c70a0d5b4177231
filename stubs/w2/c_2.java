// Shim for R8's name of androidx core-splashscreen's SplashScreen.Impl (w2.c_2): a() = install,
// b(condition) = setKeepOnScreenCondition. Hands on to SplashScreen.installSplashScreen.
package w2;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

public class c_2 {
    public final Activity activity;
    private SplashScreen splashScreen;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void b(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
