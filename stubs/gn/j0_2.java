// Stands in for kotlinx.serialization.internal.GeneratedSerializer (obfuscated name): c = serialize,
// e = deserialize, a = getDescriptor, d = childSerializers, b = typeParametersSerializers (void here).
// The real serialize/deserialize hand the real Encoder and Decoder to c and e through fn.d_2 and fn.c_2.
package gn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface j0_2<T> extends GeneratedShim<T> {
    void c(fn.d_2 encoder, Object value);

    Object e(fn.c_2 decoder);

    en.e_2 a();

    default cn.c_2<?>[] d() {
        throw new UnsupportedOperationException("childSerializers");
    }

    default void b() {
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        c(new fn.d_2(encoder), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) e(new fn.c_2(decoder));
    }
}
