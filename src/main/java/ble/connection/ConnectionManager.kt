/*
 * Keeps one GATT client per Bluetooth LE device address and drives connecting, bonding,
 * notification setup and request writes for those devices. connect() either opens a GATT
 * connection or starts bonding. Broadcasts reach GattEventReceiver, which calls back through the
 * companion into onBondStateChanged, verifyGattServices and onDeviceDisconnected. The connections
 * map and connectingDeviceList are the shared state, and each change to them is followed by a
 * launch that republishes a snapshot on a replaying flow. When an operation ends without producing
 * a later event it calls queue.next() itself, so the request queue is never left waiting.
 */
package ble.connection

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.predicates.CoapTransport
import ble.gatt.DeviceGatt
import ble.gatt.GattClient
import ble.listener.ConnectionListener
import ble.queue.RequestQueue
import ble.util.isBonded
import bluetooth.state.BluetoothAvailability
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ConnectionManager(val coapBluetoothManager: BluetoothAvailability) : KoinComponent {
    /**
     * RequestQueue seen through two interfaces: onRequestCompleted reports that a write has
     * finished, and next() lets the queue start its following operation.
     */
    @JvmField internal val connectionListener: ConnectionListener? = RequestQueue
    internal val queue = connectionListener as NextCallback?
    private val context: Context by inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by device address. An entry exists from the connectGatt call until
     * onDeviceDisconnected removes it, so its presence alone does not mean the link is up;
     * isConnected also checks the system's GATT list and the bond.
     */
    internal val connections: ConcurrentHashMap<String, GattClient> = ConcurrentHashMap()
    internal val connectingDeviceList: CopyOnWriteArrayList<BluetoothDevice> = CopyOnWriteArrayList()
    /**
     * Replay 1 with DROP_OLDEST: a new collector gets the latest list at once, emit never
     * suspends, and older snapshots are discarded.
     */
    val connectedDevices = MutableSharedFlow<List<BluetoothDevice>>(1, 1, BufferOverflow.DROP_OLDEST)
    val connectingDevices: MutableSharedFlow<List<BluetoothDevice>> = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Replay 1 with the default suspending overflow. The collector started in init turns each
     * emission into queue.next().
     */
    val disconnectedDevicesFlow = MutableSharedFlow<Pair<BluetoothDevice, Int>>(1, 1)
    /**
     * Each disconnected device with the GATT status it went with. No replay: a disconnect
     * emitted while nobody collects is lost.
     */
    val disconnectedDevice = MutableSharedFlow<Pair<BluetoothDevice, GattStatus>>()
    /**
     * A fresh id for each manager, added as the receiver's category and handed to every
     * GattCallback created in connect().
     */
    private val instanceId = UUID.randomUUID().toString()

    init {
        val connectionReceiver = GattEventReceiver(this)
        launchPermissionCoroutine()
        emitConnectedDevices()
        emitConnectingDevices()
        // An intent matches only if each of its categories is in the filter. Broadcasts tagged
        // with another instance's id are refused, while the system bond-state broadcast, which
        // carries no category, still arrives.
        ContextCompat.registerReceiver(context, connectionReceiver, IntentFilter().apply {
            addCategory(instanceId)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction("com.meltevik.ble.connection.gatt.ACTION_GATT_CONNECTED")
            addAction("com.meltevik.ble.connection.gatt.ACTION_GATT_DISCONNECTED")
            addAction("com.meltevik.ble.connection.gatt.ACTION_CHARACTERISTIC_WRITE")
            addAction("com.meltevik.ble.connection.gatt.ACTION_CHARACTERISTIC_CHANGED")
            addAction("com.meltevik.ble.connection.gatt.ACTION_GATT_DESCRIPTOR_WRITE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Every recorded disconnect advances the queue, which completes disconnect() calls that
        // end in a real disconnect.
        scope.launch {
            disconnectedDevicesFlow.collect {
                queue?.next()
            }
        }
        // CoAP requests to a device go out through this manager.
        CoapTransport.sender = { address, packetId, command, timeout -> sendRequest(address, packetId, command, timeout) }
    }

    /**
     * Returns early and advances the queue when bonding is already in progress or isConnected
     * holds. Otherwise the device is listed as connecting before either a GATT connection or a
     * bond is started.
     */
    fun connect(deviceAddress: String) {
        val bluetoothDevice = coapBluetoothManager.getBluetoothManager().adapter.getRemoteDevice(deviceAddress)
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDING || isConnected(deviceAddress)) {
            Timber.d("Bluetooth device is already connected or is connecting... please wait")
            queue?.next()
            return
        }
        connectingDeviceList.add(bluetoothDevice)
        emitConnectingDevices()
        // From API 31 (S) the GATT connection is opened without bonding first. Below that, an
        // unbonded device only gets createBond here, and no client is stored.
        if (bluetoothDevice.isBonded() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // isConnected was false above, so an entry here is a client that is not fully up yet.
            // The device leaves the connecting list and the queue moves on instead of opening a
            // second GATT.
            if (connections.containsKey(bluetoothDevice.address)) {
                Timber.d("Unknown case, do nothing")
                connectingDeviceList.remove(bluetoothDevice)
                emitConnectingDevices()
                queue?.next()
                return
            }
            Timber.d("Start the connection with the device ${bluetoothDevice.address}")
            // autoConnect false makes a direct attempt. On API 26+ callbacks run on the main
            // looper with the 1M PHY.
            val bluetoothGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bluetoothDevice.connectGatt(context, false, GattCallback(instanceId), BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK, Handler(Looper.getMainLooper()))
            } else {
                bluetoothDevice.connectGatt(context, false, GattCallback(instanceId), BluetoothDevice.TRANSPORT_LE)
            }
            // Uses the same lock as onBondStateChanged and onDeviceDisconnected, so storing the
            // new client does not interleave with their reads and removals.
            synchronized(this) {
                connections.remove(bluetoothGatt.device.address)
                connections[bluetoothGatt.device.address] = DeviceGatt(bluetoothGatt)
            }
        } else {
            Timber.d("Start the bonding (pairing) process with the device ${bluetoothDevice.address}")
            bluetoothDevice.createBond()
        }
    }

    /**
     * With no client, no disconnect event will ever follow, so the queue is advanced here.
     * Otherwise it advances when the disconnect reaches disconnectedDevicesFlow.
     */
    fun disconnect(deviceAddress: String) {
        val bluetoothGatt = connections[deviceAddress]?.gatt
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect()
        } else {
            queue?.next()
        }
    }

    /**
     * Notifications are enabled only for a bonded device whose discovered services are non-empty,
     * and a failure to enable them drops the connection. For an unknown address, disconnect()
     * finds no client and just advances the queue.
     */
    internal fun verifyGattServices(deviceAddress: String) {
        val connection = connections[deviceAddress]
        if (connection != null) {
            val bluetoothGatt = connection.gatt
            val device = bluetoothGatt.device
            if (device.isBonded()) {
                if (bluetoothGatt.services.isEmpty()) {
                    Timber.d("Gatt services are empty for $deviceAddress...")
                } else if (!connection.enableNotifications()) {
                    disconnect(bluetoothGatt.device.address)
                }
            } else {
                Timber.d("Device $deviceAddress is not bonded...")
            }
        } else {
            Timber.d("Unknown device: $deviceAddress...")
            disconnect(deviceAddress)
        }
    }

    /**
     * CharacteristicGattCallback completes the deferred with the device's reply. If the write
     * cannot be issued, the result is null at once. A timeout throws inside withTimeout, and the
     * catch removes the callback and returns null. Any other exception, including cancellation of
     * the caller, also ends in null.
     */
    suspend fun writeCharacteristic(connection: GattClient, command: ByteArray, packetId: String, timeout: Long): ByteArray? {
        val response = CompletableDeferred<ByteArray?>()
        val detailResponseHandler = CharacteristicGattCallback(packetId, this, response)
        return try {
            if (!connection.writeCharacteristic(command, packetId, detailResponseHandler, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
                Timber.d("Failed to write characteristic: $packetId")
                response.complete(null)
            }
            withTimeout(timeout) {
                response.await()
            }
        } catch (e: Exception) {
            Timber.e(e, "Request $packetId has failed ($timeout ms)")
            connection.removeWriteCallback(packetId, detailResponseHandler)
            null
        }
    }

    /**
     * Same flow with a no-response write and WriteCompletionCallback. When the write cannot be
     * issued, this method reports onRequestCompleted itself.
     */
    suspend fun writeCharacteristicWithRetry(connection: GattClient, command: ByteArray, packetId: String, timeout: Long): ByteArray? {
        val response = CompletableDeferred<ByteArray?>()
        val detailResponseHandler = WriteCompletionCallback(packetId, this, response)
        return try {
            if (!connection.writeCharacteristic(command, packetId, detailResponseHandler, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
                Timber.d("Failed to write characteristic: $packetId")
                response.complete(null)
                connectionListener?.onRequestCompleted()
            }
            withTimeout(timeout) {
                response.await()
            }
        } catch (e: Exception) {
            Timber.e(e, "Request $packetId has failed ($timeout ms)")
            connection.removeWriteCallback(packetId, detailResponseHandler)
            null
        }
    }

    /**
     * True only when Bluetooth is available and enabled, the address is non-null and in the
     * system's GATT connected list, the device is bonded, and a client is stored. For example, a
     * bonded device the system lists while connections has no entry gives false.
     */
    fun isConnected(deviceAddress: String?): Boolean {
        var isConnected = false
        if (coapBluetoothManager.isAvailable && deviceAddress != null && coapBluetoothManager.getBluetoothManager().adapter.isEnabled) {
            val connectedDevice = coapBluetoothManager.getBluetoothManager().getConnectedDevices(BluetoothProfile.GATT).firstOrNull { it.address == deviceAddress }
            if (connectedDevice?.isBonded() == true && connections.containsKey(deviceAddress)) {
                isConnected = true
            }
        }
        return isConnected
    }

    /**
     * onRequestCompleted is called once on either path. apply runs on the result even when it is
     * null, so a write timing out after 5000 ms still yields null followed by onRequestCompleted.
     */
    suspend fun sendRequest(bluetoothDeviceAddress: String, packetId: String, command: ByteArray, timeout: Long): ByteArray? {
        val connection = connections[bluetoothDeviceAddress]
        if (connection == null || !isConnected(bluetoothDeviceAddress)) {
            Timber.d("Cannot send request $packetId... Bluetooth device $bluetoothDeviceAddress is disconnected")
            connectionListener?.onRequestCompleted()
            return null
        }
        Timber.d("Send request: $packetId")
        return writeCharacteristic(connection, command, packetId, timeout).apply {
            connectionListener?.onRequestCompleted()
        }
    }

    /**
     * Lists only clients whose connected flag is set, with duplicate devices removed.
     */
    internal fun emitConnectedDevices() {
        scope.launch {
            connectedDevices.emit(
                connections.filterValues { it.connected }.map { it.value.gatt.device }.distinct()
            )
        }
    }

    internal fun emitConnectingDevices() {
        scope.launch {
            connectingDevices.emit(connectingDeviceList.toList())
        }
    }

    /**
     * Stores the new bond state on the client. Service verification follows only once the device
     * is both bonded and connected; otherwise the manager waits for a later broadcast.
     */
    internal fun onBondStateChanged(bluetoothDeviceAddress: String, bondState: Int) {
        synchronized(this) {
            val connection = connections[bluetoothDeviceAddress]
            if (connection != null) {
                connection.bondState = bondState
                val device = connection.gatt.device
                if (device.isBonded() && isConnected(bluetoothDeviceAddress)) {
                    Timber.d("Bluetooth device $bluetoothDeviceAddress is bonded and connected")
                    verifyGattServices(bluetoothDeviceAddress)
                } else {
                    Timber.d("Wait for the bonding process")
                }
            } else {
                Timber.d("Device $bluetoothDeviceAddress unknown")
            }
        }
    }

    /**
     * Publishes the initial snapshots only when BLUETOOTH_CONNECT is granted.
     */
    internal fun launchPermissionCoroutine() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            scope.launch {
                emitConnectedDevices()
                emitConnectingDevices()
            }
        }
    }

    /**
     * The device is read before the entry is removed because the emissions run later in a
     * coroutine. An address with no client emits nothing, so the queue is not advanced from here.
     * The cleanup that follows always runs.
     */
    internal fun onDeviceDisconnected(bluetoothDeviceAddress: String, reason: Int) {
        synchronized(this) {
            Timber.d("Bluetooth device $bluetoothDeviceAddress is disconnected")
            val connection = connections[bluetoothDeviceAddress]
            val device = connection?.gatt?.device
            if (device != null) {
                scope.launch {
                    disconnectedDevicesFlow.emit(device to reason)
                    EmitDisconnectedDeviceTask(this@ConnectionManager, device, reason)()
                }
            }
            connections.remove(bluetoothDeviceAddress)
            emitConnectedDevices()
            connectingDeviceList.removeIf { it.address == bluetoothDeviceAddress }
            emitConnectingDevices()
        }
    }

    /**
     * The manager's internals as GattEventReceiver (Java) reaches them.
     */
    companion object {
        @JvmStatic fun getConnections(manager: ConnectionManager) = manager.connections
        @JvmStatic fun getQueue(manager: ConnectionManager) = manager.queue
        @JvmStatic fun getConnectingDevices(manager: ConnectionManager) = manager.connectingDeviceList
        @JvmStatic fun emitConnectedDevicesFor(manager: ConnectionManager) = manager.emitConnectedDevices()
        @JvmStatic fun emitConnectingDevicesFor(manager: ConnectionManager) = manager.emitConnectingDevices()
        @JvmStatic fun verifyGattServicesFor(manager: ConnectionManager, address: String) = manager.verifyGattServices(address)
        @JvmStatic fun onBondStateChanged(manager: ConnectionManager, address: String, bondState: Int) = manager.onBondStateChanged(address, bondState)
        @JvmStatic fun onDeviceDisconnected(manager: ConnectionManager, address: String, reason: Int) = manager.onDeviceDisconnected(address, reason)
        @JvmStatic fun launchPermissionCoroutine(manager: ConnectionManager) = manager.launchPermissionCoroutine()
    }
}
