/*
 * Declares the read side of a field-by-field decoder. Primitive values are read from a
 * MessageBuffer together with an int argument, while booleans, strings, enums and skips go through
 * a GatewayItemsObserver. readNested returns a ValueReader for one nested value.
 */
package app.proto.io;

import androidx.datastore.preferences.protobuf.m_2;

import codec.FieldType;
import codec.ValueConverter;

import observer.GatewayItemsObserver;

import buffer.MessageBuffer;
import buffer.RawBuffer;

public interface FieldReader {
    int readInt(MessageBuffer messageBuffer, int i);

    long readLong(MessageBuffer messageBuffer, int i);

    void reset();

    double readDouble(MessageBuffer messageBuffer, int i);

    m_2 getSchema();

    void skipField(GatewayItemsObserver gatewayItemsObserver);

    byte readByte(MessageBuffer messageBuffer, int i);

    boolean readBoolean(GatewayItemsObserver gatewayItemsObserver, int i);

    short readShort(MessageBuffer messageBuffer, int i);

    String readString(GatewayItemsObserver gatewayItemsObserver, int i);

    char readChar(MessageBuffer messageBuffer, int i);

    int readEnumValue(GatewayItemsObserver gatewayItemsObserver);

    float readFloat(MessageBuffer messageBuffer, int i);

    ValueReader readNested(MessageBuffer messageBuffer, int i);

    /**
     * Only readObject takes a RawBuffer, and it receives both a FieldType and an extra Object
     * alongside the int.
     */
    Object readObject(RawBuffer rawBuffer, int i, FieldType fieldType, Object obj);

    <T> T readGeneric(GatewayItemsObserver gatewayItemsObserver, int i, ValueConverter<? extends T> valueConverter,
                      T t);
}
