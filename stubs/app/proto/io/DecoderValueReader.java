// Adapter (no library class of this name): the app.proto.io.ValueReader that the serializers of the
// ClassSerializer and ModelSerializer dialects read from, handing on to the real
// kotlinx.serialization Decoder.
package app.proto.io;

import codec.ValueConverter;

import kotlinx.serialization.encoding.Decoder;

import observer.GatewayItemsObserver;

public final class DecoderValueReader implements ValueReader {
    public final Decoder real;

    public DecoderValueReader(Decoder real) {
        this.real = real;
    }

    @Override public int getInt() { return real.decodeInt(); }
    /** decodeNull. */
    @Override public void clear() { real.decodeNull(); }
    @Override public String getString() { return real.decodeString(); }
    @Override public long getLong() { return real.decodeLong(); }
    @Override public boolean getBoolean() { return real.decodeBoolean(); }
    @Override public ValueReader getNestedValue(GatewayItemsObserver descriptor) { return new DecoderValueReader(real.decodeInline(descriptor)); }
    /** beginStructure. */
    @Override public FieldReader getNestedReader(GatewayItemsObserver descriptor) { return new CompositeFieldReader(real.beginStructure(descriptor)); }
    @Override public byte getByte() { return real.decodeByte(); }
    @Override public short getShort() { return real.decodeShort(); }
    @Override public int getEnumValue(GatewayItemsObserver descriptor) { return real.decodeEnum(descriptor); }
    @Override public float getFloat() { return real.decodeFloat(); }
    @Override public double getDouble() { return real.decodeDouble(); }
    /** decodeNotNullMark. */
    @Override public boolean hasValue() { return real.decodeNotNullMark(); }
    @Override public char getChar() { return real.decodeChar(); }
    @Override public <T> T getValue(ValueConverter<? extends T> deserializer) { return real.decodeSerializableValue(deserializer); }
}
