// Shim: an R8-outlined hashCode step of data classes for a long field: (result + Long.hashCode(field)) * multiplier.
package androidx.fragment.app;

public class p_2 {
    public static int a(long field, int result, int multiplier) {
        return (result + Long.hashCode(field)) * multiplier;
    }
}
