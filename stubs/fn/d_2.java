// Stands in for kotlinx.serialization.encoding.Encoder (obfuscated name): an adapter around the
// real Encoder the library hands to a serializer.
package fn;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder real;

    public d_2(Encoder real) {
        this.real = real;
    }

    /** beginStructure(descriptor). */
    public final b_2 c(SerialDescriptor descriptor) {
        return new b_2(real.beginStructure(descriptor));
    }
}
