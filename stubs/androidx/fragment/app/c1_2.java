// Shim: an R8-outlined hashCode step of data classes: (result + hash(field)) * multiplier.
package androidx.fragment.app;

public class c1_2 {
    public static int a(Object field, int result, int multiplier) {
        return (result + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
