// Shim: an R8-merged helper class: android.util.Log wrappers (tag, message[, throwable]).
package androidx.activity;

import android.util.Log;

public class r {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void f(String tag, String message) {
        Log.i(tag, message);
    }

    public static void t(String tag, String message) {
        Log.v(tag, message);
    }

    public static void u(String tag, String message) {
        Log.w(tag, message);
    }

    public static void n(String tag, String message) {
        Log.e(tag, message);
    }

    public static void h(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
