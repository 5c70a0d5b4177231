// Shim for R8's name of Play services' TaskCompletionSource, around the real one: b(value) = setResult,
// a(e) = setException.
package n8;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    public void b(T value) {
        source.setResult(value);
    }

    public void a(Exception e) {
        source.setException(e);
    }
}
