package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands in for androidx.core.content.ContextCompat (its lock and drawable getter) under the name the bindings use. */
public final class AppResources {
    public static final Object lock = new Object();

    private AppResources() {
    }

    public static final class DrawableHelper {
        private DrawableHelper() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
