/*
 * Turns GATT and bonding broadcasts into calls on a ConnectionManager and on the GattClient
 * registered for the broadcast's address. onReceive dispatches on the action. Connect and
 * disconnect events update the manager. Bond changes lead to a connect, a disconnect or a service
 * check. A descriptor write marks the client ready and removes the device from the connecting
 * list. Characteristic writes and changes are forwarded with their token and bytes. After a
 * disconnect or a descriptor write, the manager's queued callback, if present, is advanced.
 */
package ble.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

import app.httpmetrics.MessageFormatter;

import ble.gatt.GattClient;

public final class GattEventReceiver extends BroadcastReceiver {
  private static final String ACTION_GATT_CONNECTED = "com.meltevik.ble.connection.gatt.ACTION_GATT_CONNECTED";
  private static final String ACTION_GATT_DISCONNECTED = "com.meltevik.ble.connection.gatt.ACTION_GATT_DISCONNECTED";
  /**
   * Only this action is the platform's bond-state broadcast; the other actions are app-defined.
   */
  private static final String ACTION_BOND_STATE_CHANGED = "android.bluetooth.device.action.BOND_STATE_CHANGED";
  private static final String ACTION_GATT_DESCRIPTOR_WRITE = "com.meltevik.ble.connection.gatt.ACTION_GATT_DESCRIPTOR_WRITE";
  private static final String ACTION_CHARACTERISTIC_WRITE = "com.meltevik.ble.connection.gatt.ACTION_CHARACTERISTIC_WRITE";
  private static final String ACTION_CHARACTERISTIC_CHANGED = "com.meltevik.ble.connection.gatt.ACTION_CHARACTERISTIC_CHANGED";
  /**
   * When these extras are absent, MTU and reason read as 0 and status reads as GATT_FAILURE.
   */
  private static final String EXTRA_GATT_ADDRESS = "com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS";
  private static final String EXTRA_GATT_MTU = "com.meltevik.ble.connection.gatt.EXTRA_GATT_MTU";
  private static final String EXTRA_GATT_REASON = "com.meltevik.ble.connection.gatt.EXTRA_GATT_REASON";
  private static final String EXTRA_TOKEN_VALUE = "com.meltevik.ble.connection.gatt.EXTRA_TOKEN_VALUE";
  private static final String EXTRA_CHARACTERISTIC_VALUE = "com.meltevik.ble.connection.gatt.EXTRA_CHARACTERISTIC_VALUE";
  private static final String EXTRA_GATT_STATUS_VALUE = "com.meltevik.ble.connection.gatt.EXTRA_GATT_STATUS_VALUE";

  /**
   * Every state change goes through this manager; the receiver keeps no state of its own.
   */
  public final ConnectionManager manager;

  public GattEventReceiver(ConnectionManager manager) {
    this.manager = manager;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      NextCallback nextCallback;
      zj.i_2.f("context", context);
      zj.i_2.f("intent", intent);

      String action = intent.getAction();
      // A switch on a null String throws NullPointerException, so intents without an action return
      // here.
      if (action == null) return;
      String address;
      GattClient gattDevice;
      switch (action) {
        case ACTION_GATT_CONNECTED:
          address = intent.getStringExtra(EXTRA_GATT_ADDRESS);
          // The app-defined events need an address; without one the broadcast is dropped with no
          // further action.
          if (address == null) return;
          kp.a_2.a.c("Gatt connected for " + address);
          // A missing MTU extra is passed on as 0.
          ConnectionManager.onBondStateChanged(manager, address, intent.getIntExtra(EXTRA_GATT_MTU, 0));
          break;
        case ACTION_GATT_DISCONNECTED: {
          address = intent.getStringExtra(EXTRA_GATT_ADDRESS);
          if (address == null) return;
          kp.a_2.a.c("Gatt disconnected for " + address + " " + intent.getIntExtra(EXTRA_GATT_REASON, 0));
          // Only a client still registered for the address hears of the disconnect, but the
          // manager is told either way, and only after the client.
          gattDevice = (GattClient) ConnectionManager.getConnections(manager).get(address);
          if (gattDevice != null) {
            gattDevice.notifyDisconnected();
          }
          ConnectionManager.onDeviceDisconnected(manager, address, intent.getIntExtra(EXTRA_GATT_REASON, 0));
          // The queue advances after the disconnect is recorded, so waiting work can continue
          // without the lost device.
          nextCallback = ConnectionManager.getQueue(manager);
          if (nextCallback != null) {
            nextCallback.next();
          }
          break;
        }
        case ACTION_BOND_STATE_CHANGED:
          BluetoothDevice device;
          // From API 33 the typed getParcelableExtra overload is used; older versions use the
          // untyped one.
          if (Build.VERSION.SDK_INT >= 33) {
            device = (BluetoothDevice)intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
          } else {
            device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
          }
          if (device == null) return;
          // This runs for every bond change that carries a device, before the bond state is read.
          ConnectionManager.launchPermissionCoroutine(manager);
          // A missing bond-state extra reads as BOND_NONE, which disconnects the device.
          switch (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)) {
            case BluetoothDevice.BOND_NONE:
              kp.a_2.a.c(MessageFormatter.format("Bluetooth device ", device.getAddress(), " is unpaired"));
              address = device.getAddress();
              zj.i_2.e("device.address", address);
              manager.disconnect(address);
              break;
            case BluetoothDevice.BOND_BONDING:
              kp.a_2.a.c(MessageFormatter.format("Bluetooth device ", device.getAddress(), " is bonding"));
              break;
            case BluetoothDevice.BOND_BONDED:
              // A newly bonded device is connected if it is not already connected; otherwise its
              // GATT services are checked for that address.
              if (!manager.isConnected(device.getAddress())) {
                kp.a_2.a.c(MessageFormatter.format("Bluetooth device ", device.getAddress(), " is now bonded. Try to connect"));
                address = device.getAddress();
                zj.i_2.e("device.address", address);
                manager.connect(address);
              } else {
                kp.a_2.a.c(MessageFormatter.format("Bluetooth device ", device.getAddress(), " is now bonded"));
                address = device.getAddress();
                zj.i_2.e("device.address", address);
                ConnectionManager.verifyGattServicesFor(manager, address);
              }
              break;
          }
          break;
        case ACTION_GATT_DESCRIPTOR_WRITE: {
          address = intent.getStringExtra(EXTRA_GATT_ADDRESS);
          if (address == null) return;
          kp.a_2.a.c(MessageFormatter.format("Bluetooth device ", address, " is ready"));
          // The order is: mark the client ready, emit the connected devices, remove the address
          // from the connecting list, emit that list, then advance the queue.
          gattDevice = (GattClient) ConnectionManager.getConnections(manager).get(address);
          if (gattDevice != null) {
            gattDevice.setReady();
          }
          ConnectionManager.emitConnectedDevicesFor(manager);
          CopyOnWriteArrayList connectingDevices = ConnectionManager.getConnectingDevices(manager);
          DeviceAddressFilter function = new DeviceAddressFilter(address);
          // removeIf on a CopyOnWriteArrayList swaps in a new array, so readers that are already
          // iterating keep their old snapshot.
          connectingDevices.removeIf(new ConnectionPredicate(function));
          ConnectionManager.emitConnectingDevicesFor(manager);
          nextCallback = ConnectionManager.getQueue(manager);
          if (nextCallback != null) {
            nextCallback.next();
          }
          break;
        }
        case ACTION_CHARACTERISTIC_WRITE: {
          address = intent.getStringExtra(EXTRA_GATT_ADDRESS);
          if (address == null) return;
          // Missing token or value extras raise a checked Exception, which the catch below
          // rethrows out of onReceive.
          String token = intent.getStringExtra(EXTRA_TOKEN_VALUE);
          if (token == null) {
            throw new Exception("Token is empty or null");
          } else {
            byte[] value = intent.getByteArrayExtra(EXTRA_CHARACTERISTIC_VALUE);
            if (value == null) {
              throw new Exception("Value is empty or null");
            } else {
              // A missing status extra counts as GATT_FAILURE, never as success.
              int gattStatus = intent.getIntExtra(EXTRA_GATT_STATUS_VALUE, BluetoothGatt.GATT_FAILURE);
              gattDevice = (GattClient) ConnectionManager.getConnections(manager).get(address);
              if (gattDevice != null) {
                gattDevice.onCharacteristicWrite(gattStatus, value, token);
              }
              // This break sits inside the nested else; the other branches throw, so control never
              // falls into the next case.
              break;
            }
          }
        }
        case ACTION_CHARACTERISTIC_CHANGED: {
          // These keys are written as literals and must stay equal to the constants used in the
          // write case.
          address = intent.getStringExtra("com.meltevik.ble.connection.gatt.EXTRA_GATT_ADDRESS");
          if (address == null) return;
          String token = intent.getStringExtra("com.meltevik.ble.connection.gatt.EXTRA_TOKEN_VALUE");
          if (token == null) {
            throw new Exception("Token is empty or null");
          }
          byte[] value = intent.getByteArrayExtra("com.meltevik.ble.connection.gatt.EXTRA_CHARACTERISTIC_VALUE");
          if (value == null) {
            throw new Exception("Value is empty or null");
          }
          gattDevice = (GattClient) ConnectionManager.getConnections(manager).get(address);
          if (gattDevice != null) {
            // The token comes first here, while onCharacteristicWrite takes it last.
            gattDevice.onCharacteristicChanged(token, value);
          }
          break;
        }
        default:
          return;
      }
    } catch (Throwable throwable) {
      // Passing through rethrow lets checked exceptions leave onReceive, which declares none,
      // without wrapping them.
      throw rethrow(throwable);
    }
  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
