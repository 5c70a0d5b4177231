// Shim: kotlin.SafePublicationLazyImpl under an obfuscated name: a real Lazy (LazyThreadSafetyMode.PUBLICATION) made by kotlin.LazyKt.
package nj;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class j_2<T> extends f_2<T> {
    public j_2(Function0<? extends T> initializer) {
        super(kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer));
    }
}
