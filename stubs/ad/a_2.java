// Shim: kotlin.text.CharCategory as R8 unboxed it (each value an int, ordinal + 1); _values() = all of them in order.
package ad;

public class a_2 {
    public static int[] _values() {
        int[] values = new int[kotlin.text.CharCategory.values().length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
