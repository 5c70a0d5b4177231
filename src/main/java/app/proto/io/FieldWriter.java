/*
 * Declares the write side that mirrors FieldReader. Each write takes a MessageBuffer or a
 * GatewayItemsObserver plus an int argument, and openNested returns a ValueWriter for one nested
 * value.
 */
package app.proto.io;

import codec.FieldType;
import codec.MessageCodec;

import observer.GatewayItemsObserver;

import buffer.MessageBuffer;

public interface FieldWriter {
    void writeChar(MessageBuffer messageBuffer, int i, char c);

    void writeLong(MessageBuffer messageBuffer, int i, long j);

    void writeBoolean(GatewayItemsObserver observer, int i, boolean b);

    void writeDouble(MessageBuffer messageBuffer, int i, double v);

    void writeObject(GatewayItemsObserver gatewayItemsObserver, int i, FieldType fieldType, Object obj);

    <T> void writeGeneric(GatewayItemsObserver gatewayItemsObserver, int i, MessageCodec<? super T> messageCodec,
                          T t);

    ValueWriter openNested(MessageBuffer buffer, int i);

    /**
     * Unlike the other writes, the two ints come first here and the buffer comes last.
     */
    void writeEnumValue(int i, int i1, MessageBuffer buffer);

    void skipField(GatewayItemsObserver observer);

    void writeByte(MessageBuffer messageBuffer, int i, byte b);

    void writeFloat(MessageBuffer messageBuffer, int i, float v);

    void writeShort(MessageBuffer messageBuffer, int i, short v);

    void writeString(GatewayItemsObserver observer, int i, String str);

    /**
     * hasField is the only query in this interface, and it is answered from an observer rather
     * than a buffer.
     */
    boolean hasField(GatewayItemsObserver observer);
}
