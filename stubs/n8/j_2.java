// Shim for R8's name of Play services' Tasks: e(value) = forResult(value).
package n8;

import com.google.android.gms.tasks.Tasks;

public final class j_2 {
    public static <T> g_2<T> e(T value) {
        return new g_2<>(Tasks.forResult(value));
    }
}
