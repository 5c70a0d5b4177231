// Helper of the serialization shims: what the four dialects of hand-written generated serializers
// (gn.j0_2, gn.GeneratedSerializer, app.proto.internal.ClassSerializer, generated.ModelSerializer)
// have in common with kotlinx.serialization.internal.GeneratedSerializer. Their own
// typeParametersSerializers is declared void (or named b()/prepare()), so they can't be that
// interface; asGenerated gives the real GeneratedSerializer the descriptor needs.
package gn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface GeneratedShim<T> extends ShimSerializer<T> {
    KSerializer<?>[] childSerializers();

    static GeneratedSerializer<?> asGenerated(final GeneratedShim<?> shim) {
        if (shim == null) {
            return null;
        }
        return new GeneratedSerializer<Object>() {
            @Override
            public KSerializer<?>[] childSerializers() {
                return shim.childSerializers();
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return shim.getDescriptor();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void serialize(Encoder encoder, Object value) {
                ((GeneratedShim<Object>) shim).serialize(encoder, value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return shim.deserialize(decoder);
            }
        };
    }
}
