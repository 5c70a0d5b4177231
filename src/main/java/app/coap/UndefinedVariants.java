package app.coap;

/**
 * The bootloader and FUS software variants in the form R8 left the enums: one value (1) each, code
 * 65535. The same helpers sit in DeviceTypeHelper (bldCode, bldName) and DistributionCallbacks
 * (maxValue, fusStateName), which stay out of the build (copies of Firebase and Tink internals).
 */
public final class UndefinedVariants {
    private UndefinedVariants() {
    }

    public static int bldCode(int i) {
        // Only 1 is defined. Any other value throws NullPointerException through throw null.
        if (i != 1) {
            throw null;
        }
        return 65535;
    }

    public static String bldName(int i) {
        return i == 1 ? "BLD_UNDEFINED" : "null";
    }

    public static int fusCode(int i) {
        if (i != 1) {
            throw null;
        }
        return 65535;
    }

    public static String fusName(int i) {
        return i == 1 ? "FUS_UNDEFINED" : "null";
    }
}
