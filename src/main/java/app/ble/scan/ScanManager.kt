/*
 * Keeps a live list of nearby BLE devices whose advertisement passes a byte-level filter, and
 * publishes it alongside the scan state. startScan registers scanCallback with the platform
 * scanner and launches a sweep loop; onScanResult adds new devices or refreshes their lastSeen
 * time. The sweep loop, the connected-device watcher and the Bluetooth-off watcher all prune the
 * same scannedDeviceSet, and each change republishes the list through emitAllDevices. State
 * changes are written to currentScanState first and then copied into scanStateFlow by
 * ScanStateEmitter. scanJob links the two halves: startScan and stopScan use it to detect a
 * running scan and to cancel its sweep.
 */
package app.ble.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.SupervisorJob
import app.log.Logger2
import ble.connection.ConnectionManager
import bluetooth.state.BluetoothAvailability
import bluetooth.state.BluetoothStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import scan.ScanState
import java.util.concurrent.ConcurrentSkipListSet

/**
 * Tracks BLE scan results and emits updates as new devices are found.
 */
class ScanManager(
    private val coapBluetoothManager: BluetoothAvailability, connectionManager: ConnectionManager
) : KoinComponent {
    /**
     * When null, matchesFilter accepts every result.
     */
    private var filterConfig: AfddConstants? = null
    /**
     * Non-null only while a scan is running; its startedAt drives the throttle in startScan.
     */
    private var scanJob: ScanJob? = null
    /**
     * The SupervisorJob means a failing launched coroutine does not cancel the watchers or the
     * sweep loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // SharedFlow to emit devices as theyre found
    val scannedDevice = MutableSharedFlow<BluetoothDevice>()

    // Emits the entire list of scanned devices; the last list is replayed to new collectors
    val scannedDevices = MutableSharedFlow<List<BluetoothDevice>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The set has no comparator, so it orders and de-duplicates entries by ScannedDevice's own
     * comparison; address lookups elsewhere are linear scans.
     */
    private val scannedDeviceSet = ConcurrentSkipListSet<ScannedDevice>()

    // StateFlow holding the latest scan state.
    internal var currentScanState: ScanState = ScanState.Idle
    internal val scanStateFlow = MutableStateFlow(currentScanState)
    val scanState: Flow<ScanState>
        get() = scanStateFlow

    /**
     * Also serves as the sweep period, so a device can stay listed for almost twice this long.
     * Example: last seen at 10.5 s; the sweep at 20 s finds it 9.5 s old and keeps it; the sweep
     * at 30 s removes it.
     */
    var deviceTimeoutMillis: Long = 10_000L

    init {
        // Empty lists are skipped, so a disconnect never brings a device back; it returns only
        // when it is scanned again.
        connectionManager.connectedDevices.distinctUntilChanged().map { devices ->
            devices.map { it.address }
        }.onEach { connectedAddresses ->
            if (connectedAddresses.isNotEmpty()) {
                scannedDeviceSet.removeAll { it.device.address in connectedAddresses }
                emitAllDevices()
            }
        }.launchIn(scope)
        BluetoothStateFlow(coapBluetoothManager).distinctUntilChanged().onEach { state ->
            if (state == BluetoothAdapter.STATE_OFF) {
                // Radio off empties the list but leaves scanJob and the scan state as they are.
                scannedDeviceSet.clear()
                emitAllDevices()
            }
        }.launchIn(scope)
    }

    /**
     * The snapshot is taken when the coroutine runs, not at the call. The overflow policy means
     * emit never suspends; slow collectors may miss intermediate lists but always get the newest.
     */
    private fun emitAllDevices() {
        scope.launch {
            scannedDevices.emit(scannedDeviceSet.map { it.device })
        }
    }

    /**
     * Starts the scan. Android ignores an app that starts more than five scans in 30 seconds, so a
     * start sooner than THROTTLE_MILLIS after the last one is skipped unless noThrottle is set.
     * While the scan runs, devices not seen for deviceTimeoutMillis leave the list.
     */
    fun startScan(noThrottle: Boolean) {
        val last = scanJob
        // Example: the last start was at t=0; a call at 4000 ms returns early, and a call at 6000
        // ms goes ahead.
        if (!noThrottle && last != null && System.currentTimeMillis() - last.startedAt < THROTTLE_MILLIS) return
        // Cancels any previous sweep and unregisters the callback before it is registered again.
        stopScan()
        // On these early returns no scan runs, scanJob stays null and the state is not changed.
        if (!coapBluetoothManager.isBluetoothSupportedAndEnabled()) return
        val leScanner = coapBluetoothManager.getBluetoothManager().adapter.bluetoothLeScanner ?: return
        leScanner.startScan(scanCallback)
        // Set before the launch, because the emitter reads currentScanState when it runs.
        currentScanState = ScanState.Scanning
        scope.launch { ScanStateEmitter(this@ScanManager).emit() }
        scanJob = ScanJob(System.currentTimeMillis(), scope.launch {
            while (true) {
                delay(deviceTimeoutMillis)
                val now = System.currentTimeMillis()
                // removeIf reports whether anything was dropped, so the list is republished only
                // after a removal.
                if (scannedDeviceSet.removeIf { now - it.lastSeen > deviceTimeoutMillis }) emitAllDevices()
            }
        })
    }

    fun stopScan() {
        val job = scanJob ?: return
        scanJob = null
        job.cancel()
        // The scanner is reached only while Bluetooth is enabled; otherwise only the job is
        // cancelled.
        if (coapBluetoothManager.isBluetoothSupportedAndEnabled()) {
            coapBluetoothManager.getBluetoothManager().adapter.bluetoothLeScanner?.stopScan(scanCallback)
        }
        // A Failed state is left as it is and is not reset to Idle.
        if (currentScanState == ScanState.Scanning) {
            currentScanState = ScanState.Idle
            scope.launch { ScanStateEmitter(this@ScanManager).emit() }
        }
    }

    // --- Matching logic as a static helper ---
    companion object {
        private const val THROTTLE_MILLIS = 6_000L

        fun matchesFilter(manager: ScanManager, result: ScanResult?): Boolean {
            val filterConfig = manager.filterConfig ?: return true
            val scanRecordBytes = result?.scanRecord?.bytes ?: return false
            // Indices up to 12 are read below, so shorter records are rejected before any
            // copyOfRange.
            if (scanRecordBytes.size < 13) return false
            val payloadType = scanRecordBytes[1]
            val payloadMatch = payloadType == 0xFF.toByte()
            if (!payloadMatch) return false

            val BYTE1_4 = byteArrayOf(0x06, 0x05)
            // The range end is exclusive: this compares indices 2 and 3, and the next check
            // compares indices 5 to 10.
            val actualBytes1_4 = scanRecordBytes.copyOfRange(2, 4)
            val bytes1_4Match = actualBytes1_4.contentEquals(BYTE1_4)
            if (!bytes1_4Match) return false

            val BYTE5_10 = byteArrayOf(0x40, 0x03, 0xB2.toByte(), 0x30, 0x25, 0x02)
            val actualBytes5_10 = scanRecordBytes.copyOfRange(5, 11)
            val bytes5_10Match = actualBytes5_10.contentEquals(BYTE5_10)
            if (!bytes5_10Match) return false

            val byte11_12 = filterConfig.expectedBytes
            val actualBytes11_12 = scanRecordBytes.copyOfRange(11, 13)
            val bytes11_12 = actualBytes11_12.contentEquals(byte11_12)
            if (!bytes11_12) return false
            // When a name is configured, the device's name must start with it, ignoring case; an
            // unknown name fails the check.
            return filterConfig.deviceName?.let { expectedName ->
                val deviceName = result.device.name
                deviceName?.startsWith(expectedName, ignoreCase = true) == true
            } ?: true
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            val errorMessage = when (errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> "Fails to start scan as BLE scan with the same settings is already started by the app."
                SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "Fails to start scan as app cannot be registered."
                SCAN_FAILED_INTERNAL_ERROR -> "Fails to start scan due an internal error"
                SCAN_FAILED_FEATURE_UNSUPPORTED -> "Fails to start power optimized scan as this feature is not supported."
                else -> "Unknown error"
            }

            Logger2.instance.d(errorMessage)
            // Failure publishes Failed and empties the list; scanJob and its sweep keep running.
            currentScanState = ScanState.Failed(errorMessage, errorCode)
            scope.launch {
                ScanStateEmitter(this@ScanManager).emit()
            }
            scannedDeviceSet.clear()
            emitAllDevices()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            // Locks the callback object, so concurrent results cannot both add the same address.
            synchronized(this) {
                result ?: return
                if (!coapBluetoothManager.isBluetoothSupportedAndEnabled() || !matchesFilter(
                        this@ScanManager, result
                    )
                ) {
                    return
                }
                val existing = scannedDeviceSet.find {
                    it.device.address == result.device.address
                }
                if (existing == null) {
                    scannedDeviceSet.add(
                        ScannedDevice(
                            device = result.device, lastSeen = System.currentTimeMillis()
                        )
                    )

                    // Only a new device republishes the list; a repeat sighting just refreshes
                    // lastSeen.
                    emitAllDevices()
                } else {
                    // Update last seen
                    existing.lastSeen = System.currentTimeMillis()
                }
                // Every matching result, new or repeated, goes to scannedDevice.
                scope.launch {
                    DeviceFoundEmitter(this@ScanManager, result.device).emit()
                }
            }
        }
    }
}
