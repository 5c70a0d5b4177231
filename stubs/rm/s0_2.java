// Shim: kotlinx.coroutines.Dispatchers under an obfuscated name (c = the IO dispatcher).
package rm;

import kotlinx.coroutines.CoroutineDispatcher;

public class s0_2 {
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
}
