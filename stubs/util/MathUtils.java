// Shim for an R8-outlined hashCode step of data classes (util.MathUtils): combineHash(value,
// result, multiplier) = (result + hash(value)) * multiplier, for an int field.
package util;

public final class MathUtils {
    private MathUtils() {
    }

    public static int combineHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
