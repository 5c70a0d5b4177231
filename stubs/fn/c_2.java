// Stands in for kotlinx.serialization.encoding.Decoder (obfuscated name): an adapter around the
// real Decoder the library hands to a serializer.
package fn;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    public final Decoder real;

    public c_2(Decoder real) {
        this.real = real;
    }

    /** beginStructure(descriptor). */
    public final a_2 c_5(SerialDescriptor descriptor) {
        return new a_2(real.beginStructure(descriptor));
    }
}
