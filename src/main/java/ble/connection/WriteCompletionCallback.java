/*
 * GATT callback that settles one CompletableDeferred for one address, in the same way as
 * CharacteristicGattCallback. After every read result it also notifies the manager's connection
 * listener.
 */
package ble.connection;

import android.bluetooth.BluetoothGatt;

import bluetooth.gatt.GattCallback;

import ble.listener.ConnectionListener;

public final class WriteCompletionCallback implements GattCallback {

  public final String address;
  public final ConnectionManager manager;
  public final kotlinx.coroutines.CompletableDeferred<byte[]> continuation;

  public WriteCompletionCallback(String address, ConnectionManager connectionManager, kotlinx.coroutines.CompletableDeferred<byte[]> continuation) {
    this.address = address;
    manager = connectionManager;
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
    // 5 and 15 are the platform codes for insufficient authentication and insufficient encryption;
    // either one makes the manager connect to the GATT device's address.
    if (status == 5 || status == 15) {
      String address = gatt.getDevice().getAddress();
      zj.i_2.e("gatt.device.address", address);
      manager.connect(address);
    }
    if (status != BluetoothGatt.GATT_SUCCESS) {
      continuation.complete(null);
    }
    // The field is read once into a local so the null check and the call use the same listener. It
    // is told of success and failure alike.
    ConnectionListener connectionListener = manager.connectionListener;
    if (connectionListener != null) {
      connectionListener.onWriteCompleted();
    }
  }
}
