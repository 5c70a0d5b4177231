// Stands in for kotlinx.serialization.internal.GeneratedSerializer (cut-off package). The
// serializers written against it take app.proto.io.Encoder/Decoder, the adapters around the real
// ones, and declare typeParametersSerializers void (or name childSerializers d()).
package gn;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface GeneratedSerializer<T> extends GeneratedShim<T> {
    void serialize(app.proto.io.Encoder encoder, Object value);

    Object deserialize(app.proto.io.Decoder decoder);

    @Override
    en.SerialDescriptor getDescriptor();

    @Override
    default cn.KSerializer<?>[] childSerializers() {
        return d();
    }

    default cn.KSerializer<?>[] d() {
        throw new UnsupportedOperationException("childSerializers");
    }

    default void b() {
    }

    default void typeParametersSerializers() {
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(new app.proto.io.Encoder(encoder), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) deserialize(new app.proto.io.Decoder(decoder));
    }
}
