// Adapter (no library class of this name): the app.proto.io.FieldReader handing on to the real
// kotlinx.serialization CompositeDecoder.
package app.proto.io;

import androidx.datastore.preferences.protobuf.m_2;

import buffer.MessageBuffer;
import buffer.RawBuffer;

import codec.FieldType;
import codec.ValueConverter;

import kotlinx.serialization.encoding.CompositeDecoder;

import observer.GatewayItemsObserver;

public final class CompositeFieldReader implements FieldReader {
    public final CompositeDecoder real;

    public CompositeFieldReader(CompositeDecoder real) {
        this.real = real;
    }

    @Override public int readInt(MessageBuffer descriptor, int i) { return real.decodeIntElement(descriptor, i); }
    @Override public long readLong(MessageBuffer descriptor, int i) { return real.decodeLongElement(descriptor, i); }
    /** decodeSequentially. */
    @Override public void reset() { real.decodeSequentially(); }
    @Override public double readDouble(MessageBuffer descriptor, int i) { return real.decodeDoubleElement(descriptor, i); }
    /**
     * This stub always returns null for the schema and never asks the wrapped decoder for one.
     */
    @Override public m_2 getSchema() { return null; }
    /** endStructure. */
    @Override public void skipField(GatewayItemsObserver descriptor) { real.endStructure(descriptor); }
    @Override public byte readByte(MessageBuffer descriptor, int i) { return real.decodeByteElement(descriptor, i); }
    @Override public boolean readBoolean(GatewayItemsObserver descriptor, int i) { return real.decodeBooleanElement(descriptor, i); }
    @Override public short readShort(MessageBuffer descriptor, int i) { return real.decodeShortElement(descriptor, i); }
    @Override public String readString(GatewayItemsObserver descriptor, int i) { return real.decodeStringElement(descriptor, i); }
    @Override public char readChar(MessageBuffer descriptor, int i) { return real.decodeCharElement(descriptor, i); }
    /** decodeElementIndex. */
    @Override public int readEnumValue(GatewayItemsObserver descriptor) { return real.decodeElementIndex(descriptor); }
    @Override public float readFloat(MessageBuffer descriptor, int i) { return real.decodeFloatElement(descriptor, i); }
    /** decodeInlineElement. */
    @Override public ValueReader readNested(MessageBuffer descriptor, int i) { return new DecoderValueReader(real.decodeInlineElement(descriptor, i)); }
    /** decodeNullableSerializableElement. */
    @SuppressWarnings("unchecked")
    @Override public Object readObject(RawBuffer descriptor, int i, FieldType deserializer, Object previous) { return real.decodeNullableSerializableElement(descriptor, i, deserializer, previous); }
    /** decodeSerializableElement. */
    @Override public <T> T readGeneric(GatewayItemsObserver descriptor, int i, ValueConverter<? extends T> deserializer, T previous) { return real.decodeSerializableElement(descriptor, i, deserializer, previous); }
}
