// Shim: the crash reporter under the app's own name, i.e. Firebase Crashlytics' FirebaseCrashlytics
// (instance = getInstance()); the stand-in FirebaseCrashlytics keeps what it is told.
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {
    public static final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();

    private CrashReporter() {
    }
}
