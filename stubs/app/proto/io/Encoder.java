// Stands in for kotlinx.serialization.encoding.Encoder (renamed package): an adapter around the real
// Encoder the library hands to a serializer.
package app.proto.io;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Encoder {
    public final kotlinx.serialization.encoding.Encoder real;

    public Encoder(kotlinx.serialization.encoding.Encoder real) {
        this.real = real;
    }

    public final CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeEncoder(real.beginStructure(descriptor));
    }
}
