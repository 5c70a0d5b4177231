/*
 * Function object that takes a BluetoothDevice and returns a boxed Boolean built from its address
 * and the stored one. It is wrapped by FunctionPredicate.
 */
package ble.connection;

import android.bluetooth.BluetoothDevice;

public final class DeviceAddressMatcher extends zj.k_2 implements yj.l_2 {

  public final String address;

  @Override
  public final Object invoke(Object obj) {
    return Boolean.valueOf(zj.i_2.a(((BluetoothDevice) obj).getAddress(), address));
  }

  public DeviceAddressMatcher(String address) {
    super(1);
    this.address = address;
  }
}
