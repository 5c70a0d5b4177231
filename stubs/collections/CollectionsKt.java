// Shim: kotlin.collections.CollectionsKt under a cut-off name; joinToString in the $default shape (mask of defaulted arguments last).
package collections;

import kotlin.jvm.functions.Function1;

public class CollectionsKt {
    public static String joinToString(Iterable<?> iterable, String separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
