// Shim: kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated name; a subclass, so it is a real one.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
