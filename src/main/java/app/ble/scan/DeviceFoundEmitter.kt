package app.ble.scan

import android.bluetooth.BluetoothDevice

internal class DeviceFoundEmitter(
    private val scanner: ScanManager,
    private val device: BluetoothDevice
) {
    /**
     * Suspends until every current collector has received the device, because scannedDevice has
     * no buffer.
     */
    suspend fun emit() {
        scanner.scannedDevice.emit(device)
    }
}
