// Shim for R8's name of Play services' SuccessContinuation (com.google.android.gms.tasks): b(result) = then(result).
package n8;

public interface f_2 {
    g_2 b(Object result);
}
