package n2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands in for androidx.core.content.ContextCompat (obfuscated name): its lock and the version helpers called. */
public final class a_2 {
    /** sLock */
    public static final Object a = new Object();

    private a_2() {
    }

    /** Api21Impl */
    public static final class c_2 {
        private c_2() {
        }

        /** getDrawable */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** Api23Impl */
    public static final class d_2 {
        private d_2() {
        }

        /** getColor */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    /** Api24Impl */
    public static final class e_2 {
        private e_2() {
        }

        /** createDeviceProtectedStorageContext */
        public static Context a(Context context) {
            // Calls public ContextCompat, which returns null below API 24; the real Api24Impl
            // calls the context directly.
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }
}
