package variants;

/**
 * The application software variant in the form R8 left the enum: six values (1..6). FirmwareTypeHandler
 * looks a reply's code up among them and falls back to 6 when none matches, so 6 is the undefined
 * variant, coded 65535 like the other undefined variants. The codes and names of 1..5 are not known:
 * they stand here as their own number.
 */
public final class AppVariantHelper {
    private AppVariantHelper() {
    }

    public static int toSoftwareVariant(int i) {
        if (i < 1 || i > 6) {
            throw null;
        }
        return i == 6 ? 65535 : i;
    }

    public static String describe(int i) {
        if (i == 6) {
            return "APP_UNDEFINED";
        }
        return i >= 1 && i <= 5 ? "APP_VARIANT_" + i : "null";
    }
}
