package app.coap;

/**
 * Names of the trip causes (TripCause, values ordinal + 1) for TripRecord.toString. The names are
 * those the callers use (protocol.TripType); their order here is a guess.
 */
public final class TripCauseHelper {
    private TripCauseHelper() {
    }

    public static String describe(int cause) {
        switch (cause) {
            case 1:
                return "NO_TRIP";
            case 2:
                return "AUTORESET_TRIP";
            case 3:
                return "EXTERNAL_RESET";
            case 4:
                return "DIAGNOSTIC_TRIP";
            case 5:
                return "GF_TRIP";
            case 6:
                return "OVER_VOLTAGE_TRIP";
            case 7:
                return "ARC_SERIE_TRIP";
            case 8:
                return "ARC_PARALLEL_TRIP";
            default:
                return "null";
        }
    }
}
