// Shim: R8's helper for enums it unboxed to ints (value = ordinal + 1, 0 = null): c(value) = the enum's ordinal.
package u;

public class e_2 {
    public static int c(int value) {
        return value - 1;
    }
}
