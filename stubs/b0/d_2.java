// Shim: an R8-outlined hashCode step of data classes for an int field: (result + field) * multiplier.
package b0;

public class d_2 {
    public static int a(int field, int result, int multiplier) {
        return (result + field) * multiplier;
    }
}
