package standin

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanSettings
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import org.eclipse.californium.core.coap.CoAP
import org.eclipse.californium.core.coap.Request
import org.eclipse.californium.core.coap.Response
import org.eclipse.californium.core.network.serialization.UdpDataParser
import org.eclipse.californium.core.network.serialization.UdpDataSerializer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TreeMap
import java.util.UUID

/**
 * Stand-in for the AFDD, the protection device the app finds over Bluetooth LE and talks CoAP to over
 * GATT, through Robolectric's Bluetooth shadows. It advertises (a scan result every half second while no
 * link is up), is bonded, accepts the app's GATT connections with the device's service (rx written by the
 * app, tx notifying), and answers each CoAP request written on rx from its [state], as a tx notification
 * carrying the request's token; the first Uri-Path segment (the route's 2 bytes) names the route. A route
 * in [errors] is answered with that response code and no payload.
 *
 * Firmware update: `0010` [1] enters update mode, where the device answers Application until [shortPress]
 * puts it in its bootloader, [0] leaves it; in the bootloader it takes the encryption key (`002A`), a
 * transfer start (`0012`), the image's chunks at their address, each checked against its CRC-32/MPEG-2
 * (`0013`), and the end (`0018`), which installs the image: its first three bytes are its version (the
 * image format of this stand-in and of [RolloutService.firmwarePackage]). PUT `0002`/`002C` set the
 * product version and variant.
 */
class AfddDevice @JvmOverloads constructor(val address: String, val name: String = "AFDD", val state: State = State()) {

    class State @JvmOverloads constructor(
        var identifier: String = "AFDD-0001",
        var passcode: String = "4711",
        var commercialReference: String = "ARC116",
        var nominalRating: Int = 16,
        var ratedResidualOperatingCurrent: Int = 30,
        /** 0 none, 1 A, 2 AC */
        var rcdType: Int = 1,
        var shortCircuitCurrent: Int = 6000,
        var deviceType: ByteArray = byteArrayOf(1, 2),
        var productVersion: ByteArray = byteArrayOf(1, 0, 3),
        var productVariant: String = "B",
        /** Per firmware type code: its version numbers and its variant bytes. */
        var firmware: Map<Int, Pair<List<Int>, ByteArray>> = mapOf(0 to (listOf(2, 1, 0) to byteArrayOf(1))),
        /** The trip records, each [counter, cause, timestamp, fine timestamp, data 1, data 2]. */
        var trips: List<List<Long>> = emptyList(),
    ) {
        var updateMode = false
        var bootloader = false
        var encryptionKey: ByteArray? = null
        /** The firmware type being transferred and the chunks received, by address. */
        var transferred: Int? = null
        val image = TreeMap<Int, ByteArray>()
    }

    val errors = mutableMapOf<String, CoAP.ResponseCode>()

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(BluetoothManager::class.java)!!
    val device: BluetoothDevice get() = manager.adapter.getRemoteDevice(address)
    @Volatile var connected = false
    private var sent = emptyList<Pair<Int, ByteArray>>()
    private val accepted = mutableSetOf<BluetoothGatt>()

    /**
     * Bluetooth on and allowed, the device named and bonded; from then on, on the main looper, it is in
     * the results of the app's running scans while not connected and takes each GATT connection the app
     * opens to it.
     */
    fun advertise() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(manager.adapter).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        val main = Handler(Looper.getMainLooper())
        Thread {
            while (RuntimeEnvironment.getApplication() === app && main.post { tick() }) Thread.sleep(500)
        }.apply { isDaemon = true }.start()
    }

    private fun tick() {
        if (shadowOf(device).bluetoothGatts.lastOrNull()?.let { it !in accepted } == true) acceptConnection()
        if (connected) return
        val result = ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos())
        shadowOf(manager.adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** The user's short press on the device's button: in update mode, it restarts in its bootloader. */
    fun shortPress() {
        state.bootloader = state.updateMode
    }

    /**
     * Takes the GATT connection the app opened last to the device: the link comes up, discovery finds
     * the device's service and the device hears what the app writes on rx.
     */
    fun acceptConnection() {
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        accepted.add(shadowOf(device).bluetoothGatts.last())
        connected = true
        val gatt = shadowOf(shadowOf(device).bluetoothGatts.last())
        val service = service()
        gatt.addDiscoverableService(service)
        gatt.allowCharacteristicNotification(service.getCharacteristic(TX))
        gatt.setGattCallback(Link(gatt.gattCallback, service.getCharacteristic(TX)))
        gatt.notifyConnection(address)
    }

    /** The reply to one request as the app wrote it on rx. */
    fun answer(bytes: ByteArray): ByteArray {
        val request = UdpDataParser().parseMessage(bytes) as Request
        sent = options(bytes)
        val route = path(0).joinToString("") { "%02X".format(it) }
        val put = request.code == CoAP.Code.PUT
        val error = errors[route] ?: refusal(route, request)
        val response = Response(error ?: if (put) CoAP.ResponseCode.CHANGED else CoAP.ResponseCode.CONTENT)
        response.type = CoAP.Type.ACK
        response.token = request.token
        response.mid = request.mid
        if (error == null) {
            response.payload = if (put) update(route, request) else payload(route, request)
        }
        return UdpDataSerializer().getByteArray(response)
    }

    /** The update routes are taken only in the bootloader, and a chunk only with its CRC. */
    private fun refusal(route: String, request: Request): CoAP.ResponseCode? = when {
        route in listOf("002A", "0012", "0013", "0018") && !state.bootloader -> CoAP.ResponseCode.FORBIDDEN
        route == "0013" && query().getValue(1) != crc(request.payload) -> CoAP.ResponseCode.BAD_REQUEST
        route == "0018" && state.transferred == null -> CoAP.ResponseCode.BAD_REQUEST
        else -> null
    }

    /** What a PUT changes on the device; the reply's payload. */
    private fun update(route: String, request: Request): ByteArray = when (route) {
        "0010" -> {
            state.updateMode = request.payload[0].toInt() == 1
            state.bootloader = state.bootloader && state.updateMode
            byteArrayOf(if (state.bootloader) 1 else 0)
        }
        "002A" -> byteArrayOf().also { state.encryptionKey = request.payload }
        // Path /0012/<microcontroller>/<firmware type>
        "0012" -> byteArrayOf().also {
            state.transferred = number(path(2))
            state.image.clear()
        }
        "0013" -> byteArrayOf().also { state.image[query().getValue(0)] = request.payload }
        // The image installed: no reboot needed (0)
        "0018" -> byteArrayOf(0).also {
            val image = state.image.values.fold(byteArrayOf()) { all, chunk -> all + chunk }
            val type = state.transferred!!
            state.firmware = state.firmware + (type to (image.take(3).map { it.toInt() and 0xFF } to (state.firmware[type]?.second ?: byteArrayOf(1))))
            state.transferred = null
        }
        "0002" -> byteArrayOf().also { state.productVersion = request.payload }
        "002C" -> byteArrayOf().also { state.productVariant = String(request.payload, Charsets.ISO_8859_1) }
        else -> throw IllegalArgumentException("No route PUT $route on the device")
    }

    private fun payload(route: String, request: Request): ByteArray = when (route) {
        "0001" -> state.deviceType
        "0002" -> state.productVersion
        "000D" -> CBORMapper().writeValueAsBytes(state.firmware.map { (type, firmware) -> listOf(0, type, firmware.first) })
        "0026" -> state.identifier.toByteArray()
        "0027" -> state.passcode.toByteArray()
        "0029" -> state.commercialReference.toByteArray()
        "002C" -> state.productVariant.toByteArray()
        // Path /002D/<microcontroller>/<firmware type>, each id in the fewest big-endian bytes
        "002D" -> state.firmware[number(path(2))]!!.second
        "0019" -> state.firmware[number(path(2))]!!.first.map { it.toByte() }.toByteArray()
        "2080" -> bytes(state.nominalRating)
        "2081" -> bytes(state.ratedResidualOperatingCurrent)
        "2083" -> bytes(state.rcdType)
        "2084" -> bytes(state.shortCircuitCurrent)
        "5080" -> {
            // Uri-Query values: the parameter's order (0 offset, 1 limit), then its value
            CBORMapper().writeValueAsBytes(state.trips.drop(query().getValue(0)).take(query().getValue(1)))
        }
        else -> throw IllegalArgumentException("No route $route on the device")
    }

    private fun number(bytes: ByteArray) = bytes.fold(0) { value, byte -> value shl 8 or (byte.toInt() and 0xFF) }

    /** A Uri-Path segment of the request being answered: the route (its id's 2 bytes), then the ids. */
    private fun path(index: Int) = sent.filter { it.first == 11 }[index].second

    /** Its Uri-Query values: the parameter's order, then its value. */
    private fun query() = sent.filter { it.first == 15 }.associate { it.second[0].toInt() to number(it.second.copyOfRange(1, it.second.size)) }

    /** The options (number, value) as sent: Californium's parser reads Uri-Path and Uri-Query as UTF-8 text. */
    private fun options(bytes: ByteArray): List<Pair<Int, ByteArray>> {
        val options = mutableListOf<Pair<Int, ByteArray>>()
        var at = 4 + (bytes[0].toInt() and 0x0F)
        var option = 0
        fun extended(nibble: Int) = when (nibble) {
            13 -> 13 + (bytes[at++].toInt() and 0xFF)
            14 -> 269 + number(bytes.copyOfRange(at, at + 2)).also { at += 2 }
            else -> nibble
        }
        while (at < bytes.size && bytes[at] != 0xFF.toByte()) {
            val head = bytes[at++].toInt() and 0xFF
            option += extended(head shr 4)
            val length = extended(head and 0x0F)
            options.add(option to bytes.copyOfRange(at, at + length))
            at += length
        }
        return options
    }

    /** CRC-32/MPEG-2: register from all ones, polynomial 0x04C11DB7, bytes in MSB first, no final XOR. */
    private fun crc(bytes: ByteArray) = bytes.fold(-1) { register, byte ->
        (0 until 8).fold(register xor (byte.toInt() shl 24)) { crc, _ -> if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
    }

    private fun bytes(value: Int) = (if (value > 0xFF) byteArrayOf((value shr 8).toByte(), value.toByte()) else byteArrayOf(value.toByte()))

    /** The app's GATT callback, with the device answering on tx what is written on rx. */
    private inner class Link(private val app: BluetoothGattCallback, private val tx: BluetoothGattCharacteristic) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            connected = newState == BluetoothProfile.STATE_CONNECTED
            app.onConnectionStateChange(gatt, status, newState)
        }
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, descriptor, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val request = characteristic.value
            app.onCharacteristicWrite(gatt, characteristic, status)
            app.onCharacteristicChanged(gatt, tx, answer(request))
        }
    }

    private fun service(): BluetoothGattService {
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        val tx = BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        tx.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(tx)
        return service
    }

    private companion object {
        val SERVICE: UUID = UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002671")
        val RX: UUID = UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002672")
        val TX: UUID = UUID.fromString("aa6310aa-2fdd-11e7-93ae-92361f002673")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
