package app.ui

import android.Manifest

/**
 * The permissions the app asks for before it scans for Bluetooth devices.
 */
object GatewayItemsObserver {
    /** From Android 12 on. */
    @JvmField
    val BLUETOOTH_PERMISSIONS = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    /** Before Android 12, a Bluetooth scan needs the location. */
    @JvmField
    val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
}
