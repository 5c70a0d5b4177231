package ble

import android.content.Context
import app.ble.scan.ScanManager
import ble.connection.ConnectionManager
import bluetooth.state.BluetoothAvailability
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's one BLE entry point: Bluetooth and location availability, the connections to devices
 * (which also carry the CoAP requests) and the scan, created on first use with the Context Koin
 * gives.
 */
object BleManager : KoinComponent {
    private val context: Context by inject()

    val bluetoothAvailability: BluetoothAvailability by lazy { BluetoothAvailability(context) }

    val connectionManager: ConnectionManager by lazy { ConnectionManager(bluetoothAvailability) }

    val scanner: ScanManager by lazy { ScanManager(bluetoothAvailability, connectionManager) }

    /**
     * A null address connects nothing.
     */
    fun connect(address: String?) {
        if (address != null) {
            connectionManager.connect(address)
        }
    }

    fun disconnect(address: String) {
        connectionManager.disconnect(address)
    }

    fun scan(noThrottle: Boolean) {
        scanner.startScan(noThrottle)
    }
}
