// Shim for R8's name of Play's AppUpdateOptions (z9.c_2): c(type) = AppUpdateOptions.defaultOptions(type).
package z9;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class c_2 {
    public static AppUpdateOptions c(int appUpdateType) {
        return AppUpdateOptions.defaultOptions(appUpdateType);
    }
}
