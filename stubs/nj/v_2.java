// Shim: kotlin.UnsafeLazyImpl under an obfuscated name: a real Lazy (LazyThreadSafetyMode.NONE) made by kotlin.LazyKt.
package nj;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class v_2<T> extends f_2<T> {
    public v_2(Function0<? extends T> initializer) {
        super(kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }
}
