/*
 * Reads one standalone value without an int argument. Nested values and field readers are reached
 * through a GatewayItemsObserver.
 */
package app.proto.io;

import codec.ValueConverter;

import observer.GatewayItemsObserver;

public interface ValueReader {
    int getInt();

    void clear();

    String getString();

    long getLong();

    boolean getBoolean();

    ValueReader getNestedValue(GatewayItemsObserver gatewayItemsObserver);

    FieldReader getNestedReader(GatewayItemsObserver gatewayItemsObserver);

    byte getByte();

    short getShort();

    int getEnumValue(GatewayItemsObserver gatewayItemsObserver);

    float getFloat();

    double getDouble();

    boolean hasValue();

    char getChar();

    <T> T getValue(ValueConverter<? extends T> valueConverter);
}
