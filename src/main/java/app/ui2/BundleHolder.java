/*
 * Keeps its own clone of a Bundle, or an empty one, so later top-level changes to the caller's
 * Bundle do not show here.
 */
package app.ui2;

import android.os.Bundle;

import firebase.perf.util.a_2;

public final class BundleHolder {
    public static final a_2 logger = a_2.d();
    public final Bundle bundle;

    public BundleHolder(Bundle bundle2) {
        this.bundle = (Bundle) bundle2.clone();
    }

    public BundleHolder() {
        this(new Bundle());
    }
}
