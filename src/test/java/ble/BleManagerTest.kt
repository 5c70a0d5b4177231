/*
 * Checks, on Robolectric's Bluetooth shadows, that BleManager moves a device from the scanner's
 * scanned list to the connection manager's connected list once its link is set up. A scan result
 * is fed into the shadow scanner and the scannedDevices flow is awaited until the device appears.
 * The device is then registered as GATT-connected, and connect is called. The shadow GATT is then
 * given a discoverable service whose notify characteristic may be enabled. Idling the main looper
 * delivers the link's steps. Both flows are awaited under timeouts, so a stalled step fails the
 * test instead of hanging it.
 */
package ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * A device found by the scan is listed until it is connected: once its GATT link is set up (MTU,
 * services, notifications on tx) it moves to the connected devices and leaves the scanned list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleManagerTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun connectedDeviceLeavesTheScannedList(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Koin is started inside the test with the application as its context, and the After
        // method stops it so each test begins without a global context.
        startKoin { androidContext(app) }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        shadowOf(manager.adapter).setEnabled(true)
        val device = manager.adapter.getRemoteDevice(ADDRESS)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)

        shadowOf(manager.adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -50, 0L))
        BleManager.scan(noThrottle = true)
        withTimeout(5_000) { BleManager.scanner.scannedDevices.first { list -> list.any { it.address == ADDRESS } } }

        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        BleManager.connect(ADDRESS)
        // single() fails the test if connect opened no GATT or more than one.
        val gatt = shadowOf(device).bluetoothGatts.single()
        val service = deviceService()
        shadowOf(gatt).addDiscoverableService(service)
        // Index 1 is tx, the notify characteristic that deviceService adds second, and it is the
        // only one allowed to notify.
        shadowOf(gatt).allowCharacteristicNotification(service.characteristics[1])
        shadowOf(gatt).notifyConnection(ADDRESS)
        // The link's steps reach the connection manager as broadcasts on the main looper.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        val connected = withTimeout(5_000) { BleManager.connectionManager.connectedDevices.first { it.isNotEmpty() } }
        assertEquals(listOf(ADDRESS), connected.map { it.address })
        // Waiting for the scanned list to become empty shows that the connected device was taken
        // out of it.
        withTimeout(5_000) { BleManager.scanner.scannedDevices.first { it.isEmpty() } }
    }

    /**
     * Builds one primary service holding a write characteristic first and the tx notify
     * characteristic second, with a descriptor on tx. The order matters because the test selects
     * tx by index.
     */
    private fun deviceService(): BluetoothGattService {
        val service = BluetoothGattService(UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002671"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002672"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        val tx = BluetoothGattCharacteristic(UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002673"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        tx.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(tx)
        return service
    }

    private companion object {
        const val ADDRESS = "00:11:22:33:44:55"
    }
}
