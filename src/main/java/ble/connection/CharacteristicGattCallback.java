/*
 * GATT callback that settles one CompletableDeferred with the outcome of a characteristic exchange
 * for one address. A closed connection completes it with null, a notification completes it with
 * the received bytes, and a failed read completes it with null. An authentication or encryption
 * failure first makes the manager connect again. A CompletableDeferred completes only once, so
 * whichever of these events arrives first decides the result.
 */
package ble.connection;

import android.bluetooth.BluetoothGatt;

import bluetooth.gatt.GattCallback;

public final class CharacteristicGattCallback implements GattCallback {

    public final String address;
    public final ConnectionManager manager;
    public final kotlinx.coroutines.CompletableDeferred<byte[]> continuation;

    public CharacteristicGattCallback(String address, ConnectionManager manager, kotlinx.coroutines.CompletableDeferred<byte[]> continuation) {
        this.address = address;
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final void onGattClosed(BluetoothGatt gatt) {
        zj.i_2.f("gatt", gatt);
        kp.a_2.a.c("onConnectionStateChange " + address);
        continuation.complete(null);
    }

    @Override
    public final void onValueNotified(BluetoothGatt gatt, byte[] value) {
        zj.i_2.f("gatt", gatt);
        kp.a_2.a.c("onCharacteristicChanged " + address);
        continuation.complete(value);
    }

    @Override
    public final void onValueRead(BluetoothGatt gatt, byte[] value, int status) {
        zj.i_2.f("gatt", gatt);
        kp.a_2.a.c("onCharacteristicWrite " + address + ": " + (status == BluetoothGatt.GATT_SUCCESS));
        // The connect uses the device address taken from the GATT object, not the stored field.
        if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION || status == BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION) {
            String address = gatt.getDevice().getAddress();
            zj.i_2.e("gatt.device.address", address);
            manager.connect(address);
        }
        // A successful read leaves the deferred open and drops its value, so only a notification
        // or a close can settle it then.
        if (status != BluetoothGatt.GATT_SUCCESS) continuation.complete(null);
    }
}
