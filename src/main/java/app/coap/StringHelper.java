/*
 * String concatenation helpers and a one-value bootstrap lookup: 1 maps to code 65535 and to the
 * name BOOTSTRAP_UNDEFINED, and other values throw or give the text "null".
 */
package app.coap;

public final class StringHelper {

    public static String concatPair(String s, String s1) {
        return new StringBuilder(s).append(s1).toString();
    }

    public static String concatTriple(String s, String s1, String s2) {
        return s + s1 + s2;
    }

    public static int bootstrapCode(int i) {
        if (i != 1) {
            throw null;
        }
        return 65535;
    }

    public static String bootstrapName(int i) {
        if (i == 1) {
            return "BOOTSTRAP_UNDEFINED";
        }
        return "null";
    }
}
