/*
 * Publishes a disconnected device, paired with its decoded GATT status, through the manager.
 */
package ble.connection

import android.bluetooth.BluetoothDevice

internal class EmitDisconnectedDeviceTask(
    private val manager: ConnectionManager,
    private val device: BluetoothDevice,
    private val status: Int
) {

    /**
     * A status code that matches no GattStatus entry is emitted as Unknown.
     */
    suspend operator fun invoke(): Unit = GattStatus.values().firstOrNull { it.code == status }.let {
        manager.disconnectedDevice.emit(device to (it ?: GattStatus.Unknown))
    }
}
