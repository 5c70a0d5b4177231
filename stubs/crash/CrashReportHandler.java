// Shim: the crash reporter (Firebase Crashlytics) under the name the update screens use:
// getInstance().report(e) = FirebaseCrashlytics.getInstance().recordException(e).
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReportHandler {
    private static final CrashReportHandler INSTANCE = new CrashReportHandler();

    public static CrashReportHandler getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
