// Shim: kotlin.SynchronizedLazyImpl under an obfuscated name: a real Lazy (LazyThreadSafetyMode.SYNCHRONIZED) made by kotlin.LazyKt.
package nj;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class k_2<T> extends f_2<T> {
    public k_2(Function0<? extends T> initializer) {
        super(kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer));
    }
}
