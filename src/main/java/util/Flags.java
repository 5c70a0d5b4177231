package util;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Property checks on GATT characteristics.
 */
public final class Flags {
    private Flags() {
    }

    /**
     * True when the characteristic has the given property bit (PROPERTY_NOTIFY, PROPERTY_WRITE, ...).
     */
    public static boolean hasFlag(BluetoothGattCharacteristic characteristic, int property) {
        return (characteristic.getProperties() & property) != 0;
    }
}
