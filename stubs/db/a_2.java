// Shim: kotlin.collections helpers under an obfuscated name: E = listOf(vararg), D = listOf(one).
package db;

import java.util.List;

public class a_2 {
    @SafeVarargs
    public static <T> List<T> E(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> D(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
