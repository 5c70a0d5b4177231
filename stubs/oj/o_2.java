// Shim: kotlin.collections.ArraysKt under an obfuscated name: b1 = joinToString(separator, transform), j1 = toList.
package oj;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class o_2 {
    public static String b1(byte[] array, String separator, Function1<? super Byte, ? extends CharSequence> transform) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    public static <T> List<T> j1(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
