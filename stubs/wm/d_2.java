// Shim: kotlinx.coroutines.internal.ContextScope under an obfuscated name; a real CoroutineScope around the real scope.
package wm;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements CoroutineScope {
    private final CoroutineScope scope;

    public d_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
