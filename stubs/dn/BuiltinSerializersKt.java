// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt (cut-off package).
package dn;

import gn.DelegatingSerializer;
import gn.ShimSerializer;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    /**
     * Returns a wrapper, not the library's nullable serializer.
     */
    public static <T> ShimSerializer<T> getNullable(KSerializer<T> serializer) {
        return new DelegatingSerializer<>(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
