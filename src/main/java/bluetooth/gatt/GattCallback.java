package bluetooth.gatt;

import android.bluetooth.BluetoothGatt;

/**
 * Receives events from a GATT connection.
 */
public interface GattCallback {
    void onValueRead(BluetoothGatt gatt, byte[] value, int status);
    /**
     * Unlike onValueRead, a notified value comes with no status argument.
     */
    void onValueNotified(BluetoothGatt gatt, byte[] value);
    void onGattClosed(BluetoothGatt gatt);
}
