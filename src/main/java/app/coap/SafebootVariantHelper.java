package app.coap;

/**
 * The safeboot software variant in the form R8 left the enum: one value (1), whose code is 65535, like
 * the other "undefined" firmware variants (BLD_UNDEFINED, FUS_UNDEFINED, BOOTSTRAP_UNDEFINED).
 */
public final class SafebootVariantHelper {
    private SafebootVariantHelper() {
    }

    public static int toFlagValue(int i) {
        // Only 1 is defined. Any other value throws NullPointerException, as the sibling helpers do.
        if (i != 1) {
            throw null;
        }
        return 65535;
    }

    public static String describe(int i) {
        // The name is inferred from the sibling variants.
        return i == 1 ? "SAFEBOOT_UNDEFINED" : "null";
    }
}
