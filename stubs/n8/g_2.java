// Shim for R8's name of Play services' Task (com.google.android.gms.tasks.Task), around the real task:
// e(l) / d(executor, l) = addOnSuccessListener, c(l) / b(executor, l) = addOnFailureListener.
package n8;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class g_2<T> {
    public final Task<T> task;

    public g_2(Task<T> task) {
        this.task = task;
    }

    public g_2<T> e(e_2 listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public g_2<T> d(Executor executor, e_2 listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public g_2<T> c(d_2 listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public g_2<T> b(Executor executor, d_2 listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
