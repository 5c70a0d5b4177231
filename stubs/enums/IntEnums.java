// Shim: R8's values() of an enum it unboxed to ints under another name; ordinals(n) = {1, ..., n}, as in enums.EnumValues.
package enums;

public class IntEnums {
    public static int[] ordinals(int count) {
        return EnumValues.values(count);
    }
}
