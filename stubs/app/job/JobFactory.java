// Shim: kotlinx.coroutines' SupervisorJob() under a cut-off name (newJob), as a1.c_2.i().
package app.job;

import kotlinx.coroutines.CompletableJob;

public class JobFactory {
    public static CompletableJob newJob() {
        return a1.c_2.i();
    }
}
