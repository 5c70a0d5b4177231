// Shim: the R8-merged helper fa.a0_2 under a readable name; same members.
package fa;

public class ConnectionUtils extends a0_2 {
    /** The phone side cannot take part: its error list (Bluetooth, location, permissions) is not empty. */
    public static boolean hasNoSmartphone(java.util.Collection<?> errors) {
        return w(errors);
    }
}
