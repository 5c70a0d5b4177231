// Shim: kotlin LazyKt under an obfuscated name; c(mode, init) takes the LazyThreadSafetyMode as its ordinal + 1; hands back nj.f_2, a real Lazy.
package xc;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class b_2 {
    public static <T> nj.f_2<T> c(int mode, Function0<? extends T> initializer) {
        return new nj.f_2<>(kotlin.LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer));
    }

    public static <T> nj.SynchronizedLazyImpl<T> d(Function0<? extends T> initializer) {
        return new nj.SynchronizedLazyImpl<>(initializer);
    }
}
