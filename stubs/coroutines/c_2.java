// Shim: kotlin.coroutines.jvm.internal.ContinuationImpl under an obfuscated name; a subclass, so it is a real one.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
