package app.coap;

/**
 * Cause of a trip event, in the form R8 left the enum: each cause is an int, its ordinal + 1 (see
 * u.e_2). The trip table stores the ordinal and reads the cause back through _values().
 */
public final class TripCause {
    private TripCause() {
    }

    /** The eight trip causes the device reports (protocol.TripType). */
    public static int[] _values() {
        return new int[] {1, 2, 3, 4, 5, 6, 7, 8};
    }

    /**
     * The code the device sends for a cause (column 1 of a trip row). Inferred: the cause's ordinal.
     */
    public static int code(int cause) {
        return u.e_2.c(cause);
    }
}
