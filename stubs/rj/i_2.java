// Shim: kotlin.coroutines.SafeContinuation under an obfuscated name; an adapter around the real one (a() = getOrThrow).
package rj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class i_2<T> implements d_2<T> {
    private final SafeContinuation<T> safe;

    public i_2(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    public Object a() {
        return safe.getOrThrow();
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }
}
