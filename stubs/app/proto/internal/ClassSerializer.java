// Stands in for kotlinx.serialization.internal.GeneratedSerializer (renamed). The serializers
// written against it take app.proto.io.ValueWriter/ValueReader, here adapters around the real
// Encoder and Decoder; prepare() is its typeParametersSerializers.
package app.proto.internal;

import app.proto.ValueSerializer;
import app.proto.descriptors.TypeDescriptor;
import app.proto.io.EncoderValueWriter;
import app.proto.io.DecoderValueReader;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ClassSerializer<T> extends gn.GeneratedShim<T> {
    void serialize(ValueWriter encoder, Object value);

    Object deserialize(ValueReader decoder);

    @Override
    TypeDescriptor getDescriptor();

    @Override
    ValueSerializer<?>[] childSerializers();

    default void prepare() {
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(new EncoderValueWriter(encoder), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) deserialize(new DecoderValueReader(decoder));
    }
}
