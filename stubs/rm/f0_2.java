// Shim: kotlinx.coroutines.CoroutineScopeKt under an obfuscated name; a(context) = CoroutineScope(context).
package rm;

import kotlin.coroutines.CoroutineContext;

public class f0_2 {
    public static wm.d_2 a(CoroutineContext context) {
        return new wm.d_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }
}
