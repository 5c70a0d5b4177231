// Shim for R8's name of Play services' TaskExecutors: a = MAIN_THREAD.
package n8;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
