package ble.connection;

import android.bluetooth.BluetoothGatt;

/** Connection status codes and the numeric value reported for each. */
public enum GattStatus {
  /**
   * Disconnected carries the GATT_SUCCESS code (0); Unknown uses -1, a value no other entry has.
   */
  Disconnected(BluetoothGatt.GATT_SUCCESS),
  OutOfRange(8),
  DisconnectedByDevice(19),
  Error133(133),
  Error62(62),
  Gatt(BluetoothGatt.GATT_FAILURE),
  InsufficientEncryption (15),
  InsufficientAuthentication (5),
  DiscoverServices(99),
  Unknown(-1);

  public final int code;

  private GattStatus(int i) {
    code = i;
  }
}
