// Shim: kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an obfuscated name.
package oj;

public class r {
    public static <T> int R(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
