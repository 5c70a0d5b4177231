// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt (obfuscated name).
package dn;

import gn.DelegatingSerializer;
import gn.ShimSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {
    }

    /** getNullable(serializer). */
    public static <T> ShimSerializer<T> c(KSerializer<T> serializer) {
        // Returns a wrapper, not the library's nullable serializer.
        return new DelegatingSerializer<>(BuiltinSerializersKt.getNullable(serializer));
    }
}
