// Helper of the serialization shims: a ShimSerializer that hands every call on to a real
// kotlinx.serialization serializer (the builtins StringSerializer, IntSerializer, ... and the
// nullable and list serializers under their obfuscated names extend it).
package gn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class DelegatingSerializer<T> implements ShimSerializer<T> {
    public final KSerializer<T> real;

    public DelegatingSerializer(KSerializer<T> real) {
        this.real = real;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
