// Shim: kotlin.collections.ArraysKt under a cut-off name: joinToString(bytes, separator, transform).
package collections;

import kotlin.jvm.functions.Function1;

public class ArraysKt {
    public static String joinToString(byte[] array, String separator, Function1<? super Byte, ? extends CharSequence> transform) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
