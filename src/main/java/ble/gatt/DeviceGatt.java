/*
 * Supplies the fixed service, rx, tx and descriptor UUIDs that GattClient resolves against the
 * connected device. The constructor parses each UUID string once and stores it, and the four
 * getters return those stored values, so every lookup in GattClient uses the same service.
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

import zj.i_2;

public final class DeviceGatt extends GattClient {
    public final UUID descriptorUuid;

    public final UUID txUuid;

    public final UUID serviceUuid;

    public final UUID rxUuid;

    public DeviceGatt(BluetoothGatt bluetoothGatt) {
        super(bluetoothGatt);
        // The service, rx and tx UUIDs share one prefix and differ only in their last digit.
        UUID fromString = UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002671");
        i_2.e("fromString(\"aa6310aa-2fdd-11e7-93ae-92361f002671\")", fromString);
        this.serviceUuid = fromString;
        UUID fromString2 = UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002672");
        i_2.e("fromString(\"aa6310aa-2fdd-11e7-93ae-92361f002672\")", fromString2);
        this.rxUuid = fromString2;
        UUID fromString3 = UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002673");
        i_2.e("fromString(\"aa6310aa-2fdd-11e7-93ae-92361f002673\")", fromString3);
        this.txUuid = fromString3;
        // enableNotifications looks up this descriptor on the tx characteristic and writes the
        // enable value to it.
        UUID fromString4 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        i_2.e("fromString(\"00002902-0000-1000-8000-00805f9b34fb\")", fromString4);
        this.descriptorUuid = fromString4;
    }

    @Override
    public final UUID getDescriptorUuid() {
        return this.descriptorUuid;
    }

    @Override
    public final UUID getRxUuid() {
        return this.rxUuid;
    }

    @Override
    public final UUID getServiceUuid() {
        return this.serviceUuid;
    }

    @Override
    public final UUID getTxUuid() {
        return this.txUuid;
    }
}
