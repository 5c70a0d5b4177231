// Stands in for kotlinx.serialization.encoding.CompositeEncoder (obfuscated name): an adapter
// around the real one.
package fn;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class b_2 {
    public final CompositeEncoder real;
    /** Index after the last element written: the written z(descriptor) calls lack the index. */
    private int nextIndex;

    public b_2(CompositeEncoder real) {
        this.real = real;
    }

    /** encodeNullableSerializableElement. */
    public final <T> void P(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
        nextIndex = index + 1;
    }

    /** encodeSerializableElement. */
    public final <T> void U(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
        nextIndex = index + 1;
    }

    /** encodeStringElement. */
    public final void w(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
        nextIndex = index + 1;
    }

    /** shouldEncodeElementDefault(descriptor, index), asked for the element after the last one written. */
    public final boolean z(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, Math.min(nextIndex, descriptor.getElementsCount() - 1));
    }

    /** endStructure. */
    public final void b(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
