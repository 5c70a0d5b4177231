// Shim: kotlin LazyKt under an obfuscated name; c(mode, init) takes the LazyThreadSafetyMode as its ordinal + 1.
package xc;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class b_2 {
    public static <T> Lazy<T> c(int mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static <T> Lazy<T> d(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
