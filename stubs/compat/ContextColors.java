package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands in for androidx.core.content.ContextCompat (its lock and colour getter) under the name the bindings use. */
public final class ContextColors {
    public static final Object lock = new Object();

    private ContextColors() {
    }

    public static final class ColorGetter {
        private ColorGetter() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
