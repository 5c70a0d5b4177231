// Shim: R8's values() of an enum it unboxed to ints (ordinal + 1): values(n) = {1, ..., n}.
package enums;

public class EnumValues {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
