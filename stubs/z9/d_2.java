// Shim for the holder of Play's app-update component (AppUpdateManagerFactory internals, z9.d_2): a = the
// component, made once per process.
package z9;

public final class d_2 {
    public static v_2 a;
}
