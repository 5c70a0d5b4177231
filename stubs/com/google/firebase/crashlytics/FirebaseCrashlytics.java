// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not served here: keeps the
// exceptions it is told about and reports nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final List<Throwable> recordedExceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }
}
