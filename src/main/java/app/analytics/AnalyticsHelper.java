/*
 * Lazily creates a single FirebaseAnalytics instance on first use and returns it on every call,
 * guarding creation with double-checked locking on LOCK.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import ya.e_2;

import zj.i_2;

public final class AnalyticsHelper {
    public static volatile FirebaseAnalytics analytics;

    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (LOCK) {
                // Rechecked under the lock so that two threads which both saw null create only one
                // instance.
                if (analytics == null) {
                    e_2 app = e_2.c();
                    app.a();
                    analytics = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = analytics;
        i_2.c(firebaseAnalytics);
        return firebaseAnalytics;
    }

    public static final Object LOCK = new Object();
}
