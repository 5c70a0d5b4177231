// Adapter (no library class of this name): the app.proto.io.ValueWriter that the serializers of the
// ClassSerializer and ModelSerializer dialects write to, handing on to the real
// kotlinx.serialization Encoder.
package app.proto.io;

import androidx.datastore.preferences.protobuf.m_2;

import codec.MessageCodec;

import kotlinx.serialization.encoding.Encoder;

import observer.GatewayItemsObserver;

public final class EncoderValueWriter implements ValueWriter {
    public final Encoder real;

    public EncoderValueWriter(Encoder real) {
        this.real = real;
    }

    @Override public void writeFloat(float f) { real.encodeFloat(f); }
    @Override public ValueWriter getNestedWriter(GatewayItemsObserver descriptor) { return new EncoderValueWriter(real.encodeInline(descriptor)); }
    @Override public void writeChar(char c) { real.encodeChar(c); }
    @Override public <T> void writeMessage(MessageCodec<? super T> serializer, T value) { real.encodeSerializableValue(serializer, value); }
    /** encodeNotNullMark. */
    @Override public void flush() { real.encodeNotNullMark(); }
    /** beginCollection of an unknown size: beginStructure. */
    @Override public FieldWriter getWriterFor(GatewayItemsObserver descriptor) { return new CompositeFieldWriter(real.beginStructure(descriptor)); }
    @Override public void writeInt(int i) { real.encodeInt(i); }
    /**
     * This stub always returns null for the schema and never asks the wrapped encoder for one.
     */
    @Override public m_2 getSchema() { return null; }
    @Override public void writeLong(long j) { real.encodeLong(j); }
    /** beginStructure. */
    @Override public FieldWriter openNested(GatewayItemsObserver descriptor) { return new CompositeFieldWriter(real.beginStructure(descriptor)); }
    @Override public void writeString(String str) { real.encodeString(str); }
    /** encodeNull. */
    @Override public void close() { real.encodeNull(); }
    @Override public void writeDouble(double d) { real.encodeDouble(d); }
    @Override public void writeShort(short s) { real.encodeShort(s); }
    @Override public void writeEnumValue(GatewayItemsObserver descriptor, int i) { real.encodeEnum(descriptor, i); }
    @Override public void writeByte(byte b) { real.encodeByte(b); }
    @Override public void writeBoolean(boolean z) { real.encodeBoolean(z); }
}
