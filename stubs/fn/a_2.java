// Stands in for kotlinx.serialization.encoding.CompositeDecoder (obfuscated name): an adapter
// around the real one.
package fn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Unlike kotlinx.serialization's CompositeDecoder interface, a final class offering only six of
 * its calls.
 */
public final class a_2 {
    public final CompositeDecoder real;

    public a_2(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeNullableSerializableElement. */
    public final <T> T x(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** decodeSerializableElement. */
    public final <T> T y(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return real.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** decodeStringElement. */
    public final String h(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /** decodeSequentially. */
    public final boolean S() {
        return real.decodeSequentially();
    }

    /** decodeElementIndex. */
    public final int i0(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** endStructure. */
    public final void b(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
