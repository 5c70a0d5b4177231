/*
 * Writes one standalone value without an int argument. getNestedWriter, getWriterFor and
 * openNested use a GatewayItemsObserver to reach deeper writers.
 */
package app.proto.io;

import androidx.datastore.preferences.protobuf.m_2;

import codec.MessageCodec;

import observer.GatewayItemsObserver;

public interface ValueWriter {
    void writeFloat(float f);

    ValueWriter getNestedWriter(GatewayItemsObserver gatewayItemsObserver);

    void writeChar(char c);

    <T> void writeMessage(MessageCodec<? super T> messageCodec, T t);

    void flush();

    FieldWriter getWriterFor(GatewayItemsObserver gatewayItemsObserver);

    void writeInt(int i);

    m_2 getSchema();

    void writeLong(long j);

    /**
     * openNested and getWriterFor both take an observer and return a FieldWriter.
     */
    FieldWriter openNested(GatewayItemsObserver gatewayItemsObserver);

    void writeString(String str);

    void close();

    void writeDouble(double d);

    void writeShort(short s);

    void writeEnumValue(GatewayItemsObserver gatewayItemsObserver, int i);

    void writeByte(byte b);

    void writeBoolean(boolean z);
}
