// Shim: kotlin.coroutines.Continuation under an obfuscated name; extends it, so its objects are real Continuations.
package rj;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {

    /** A real Continuation seen as a d_2, for Kotlin callers of methods that take one. */
    static <T> d_2<T> of(kotlin.coroutines.Continuation<T> continuation) {
        return new d_2<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
