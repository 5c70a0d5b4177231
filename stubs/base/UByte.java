// Shim: kotlin.UByte as a boxed value (its constructor is not callable from Java); toString gives the unsigned value.
package base;

public final class UByte {
    private final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}
