// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt (renamed).
package app.proto.builtins;

import gn.DelegatingSerializer;
import gn.ShimSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class Serializers {
    private Serializers() {
    }

    /** getNullable(serializer). */
    public static <T> ShimSerializer<T> nullable(KSerializer<T> serializer) {
        return new DelegatingSerializer<>(BuiltinSerializersKt.getNullable(serializer));
    }
}
