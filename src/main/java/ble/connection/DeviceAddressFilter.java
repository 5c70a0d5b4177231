/*
 * Function object that takes a BluetoothDevice and returns a boxed Boolean built from its address
 * and the stored one. Any other argument type throws ClassCastException.
 */
package ble.connection;

import android.bluetooth.BluetoothDevice;

public final class DeviceAddressFilter extends zj.k_2 implements yj.l_2 {

  public final String address;

  @Override
  public final Object invoke(Object obj) {
    return Boolean.valueOf(zj.i_2.a(((BluetoothDevice) obj).getAddress(), address));
  }

  public DeviceAddressFilter(String address) {
    super(1);
    this.address = address;
  }
}
