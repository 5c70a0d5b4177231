/*
 * Single-argument function object that turns a BluetoothGattCharacteristic into its UUID string;
 * GattCallback passes its shared INSTANCE when logging the characteristics of each discovered
 * service.
 */
package ble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicUuidMapper extends zj.k_2 implements yj.l_2 {

	public static final CharacteristicUuidMapper INSTANCE = new CharacteristicUuidMapper();

	public CharacteristicUuidMapper() {
		super(1);
	}

	@Override // yj.l_2
	public final Object invoke(Object characteristic) {
		String uuid = ((BluetoothGattCharacteristic) characteristic).getUuid().toString();
		return uuid;
	}
}
