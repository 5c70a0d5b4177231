// Adapter (no library class of this name): the app.proto.io.FieldWriter handing on to the real
// kotlinx.serialization CompositeEncoder.
package app.proto.io;

import buffer.MessageBuffer;

import codec.FieldType;
import codec.MessageCodec;

import kotlinx.serialization.encoding.CompositeEncoder;

import observer.GatewayItemsObserver;

public final class CompositeFieldWriter implements FieldWriter {
    public final CompositeEncoder real;

    public CompositeFieldWriter(CompositeEncoder real) {
        this.real = real;
    }

    @Override public void writeChar(MessageBuffer descriptor, int i, char c) { real.encodeCharElement(descriptor, i, c); }
    @Override public void writeLong(MessageBuffer descriptor, int i, long j) { real.encodeLongElement(descriptor, i, j); }
    @Override public void writeBoolean(GatewayItemsObserver descriptor, int i, boolean b) { real.encodeBooleanElement(descriptor, i, b); }
    @Override public void writeDouble(MessageBuffer descriptor, int i, double v) { real.encodeDoubleElement(descriptor, i, v); }
    /** encodeNullableSerializableElement. */
    @SuppressWarnings("unchecked")
    @Override public void writeObject(GatewayItemsObserver descriptor, int i, FieldType serializer, Object value) { real.encodeNullableSerializableElement(descriptor, i, serializer, value); }
    /** encodeSerializableElement. */
    @Override public <T> void writeGeneric(GatewayItemsObserver descriptor, int i, MessageCodec<? super T> serializer, T value) { real.encodeSerializableElement(descriptor, i, serializer, value); }
    /** encodeInlineElement. */
    @Override public ValueWriter openNested(MessageBuffer descriptor, int i) { return new EncoderValueWriter(real.encodeInlineElement(descriptor, i)); }
    /** encodeIntElement(descriptor, index, value). */
    @Override public void writeEnumValue(int index, int value, MessageBuffer descriptor) { real.encodeIntElement(descriptor, index, value); }
    /** endStructure. */
    @Override public void skipField(GatewayItemsObserver descriptor) { real.endStructure(descriptor); }
    @Override public void writeByte(MessageBuffer descriptor, int i, byte b) { real.encodeByteElement(descriptor, i, b); }
    @Override public void writeFloat(MessageBuffer descriptor, int i, float v) { real.encodeFloatElement(descriptor, i, v); }
    @Override public void writeShort(MessageBuffer descriptor, int i, short v) { real.encodeShortElement(descriptor, i, v); }
    @Override public void writeString(GatewayItemsObserver descriptor, int i, String str) { real.encodeStringElement(descriptor, i, str); }
    /** shouldEncodeElementDefault; the written calls lack the index, which Json does not read. */
    @Override public boolean hasField(GatewayItemsObserver descriptor) { return real.shouldEncodeElementDefault(descriptor, descriptor.getElementsCount() - 1); }
}
