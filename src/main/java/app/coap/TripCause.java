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
}
