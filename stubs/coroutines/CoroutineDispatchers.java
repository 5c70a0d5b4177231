// Shim: kotlinx.coroutines.Dispatchers under a cut-off name: launchContext = the main dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public class CoroutineDispatchers {
    public static final CoroutineDispatcher launchContext = kotlinx.coroutines.Dispatchers.getMain();
}
