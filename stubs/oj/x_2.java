// Shim: kotlin.collections.CollectionsKt under an obfuscated name: n0 = joinToString (the $default shape), B0 sorted, w0 reversed, E0 toByteArray, h0 first.
package oj;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class x_2 {
    /**
     * Mask ignored: Kotlin's $default gives a flagged separator ", "; here only null prefix or
     * postfix become empty.
     */
    public static String n0(Iterable<?> iterable, String separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T extends Comparable<? super T>> List<T> B0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> w0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }

    public static byte[] E0(Collection<Byte> collection) {
        return kotlin.collections.CollectionsKt.toByteArray(collection);
    }

    public static <T> T h0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
