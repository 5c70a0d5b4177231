// Shim: kotlin.SynchronizedLazyImpl under its cut-off name: a real Lazy (LazyThreadSafetyMode.SYNCHRONIZED) made by kotlin.LazyKt.
package nj;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class SynchronizedLazyImpl<T> extends f_2<T> {
    public SynchronizedLazyImpl(Function0<? extends T> initializer) {
        super(kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer));
    }
}
