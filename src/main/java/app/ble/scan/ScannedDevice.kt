package app.ble.scan

import android.bluetooth.BluetoothDevice

/**
 * A device the scan has seen and when it was last seen. Ordered by address alone, so the sorted
 * set holds one entry per address and lastSeen may change while it is in the set.
 */
class ScannedDevice(val device: BluetoothDevice, var lastSeen: Long) : Comparable<ScannedDevice> {
    override fun compareTo(other: ScannedDevice): Int = device.address.compareTo(other.device.address)
}
