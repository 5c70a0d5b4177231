// Shim for R8's name of Firebase's FirebaseCrashlytics (app.ui.e_2): i() = getInstance(), a(t) = recordException.
// Hands on to the Crashlytics stand-in.
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class e_2 {
    private static final e_2 instance = new e_2();

    public static e_2 i() {
        return instance;
    }

    public void a(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
