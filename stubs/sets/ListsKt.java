// Shim: kotlin.collections.SetsKt (setOf) under a cut-off name.
package sets;

import java.util.Set;

public class ListsKt {
    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
