// Shim: the option nibble step of Californium's DataSerializer (org.eclipse.californium.core.network.serialization),
// private there: a(value) = the 4-bit delta/length nibble (13 and 14 announce 1- and 2-byte extensions).
package fo;

public final class b_2 {
    private b_2() {
    }

    public static int a(int value) {
        if (value <= 12) {
            return value;
        } else if (value <= 268) {
            return 13;
        } else if (value <= 65804) {
            return 14;
        }
        throw new IllegalArgumentException("Unsupported option delta " + value);
    }
}
