// Shim for R8's name of Play's AppUpdateInfo (z9.a_2), around the real one: a = updateAvailability(),
// b = updatePriority(), a(options) = non-null when the update type of the options is allowed.
package z9;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class a_2 {
    public final AppUpdateInfo info;
    public final int a;
    public final int b;

    public a_2(AppUpdateInfo info) {
        this.info = info;
        this.a = info.updateAvailability();
        this.b = info.updatePriority();
    }

    public AppUpdateOptions a(AppUpdateOptions options) {
        return info.isUpdateTypeAllowed(options) ? options : null;
    }
}
