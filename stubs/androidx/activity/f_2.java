// Shim: an R8-outlined helper: builder.append(value).append(suffix).toString(), and the null check of an unboxed enum argument.
package androidx.activity;

public class f_2 {
    public static String b(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The null check of an enum argument R8 unboxed to an int (0 = null). */
    public static void d(String name, int value) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
