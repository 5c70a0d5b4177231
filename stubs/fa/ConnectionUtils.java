// Shim: the R8-merged helper fa.a0_2 under a readable name; same members.
package fa;

public class ConnectionUtils extends a0_2 {
    /** The phone side cannot take part: the errors hold one of the phone's own (Bluetooth, location, scan). */
    public static boolean hasNoSmartphone(java.util.Collection<?> errors) {
        for (Object error : errors) {
            if (error != status.ErrorType.OutOfRange) {
                return true;
            }
        }
        return false;
    }
}
