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
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import org.eclipse.californium.core.coap.CoAP
import org.eclipse.californium.core.coap.Request
import org.eclipse.californium.core.coap.Response
import org.eclipse.californium.core.network.serialization.UdpDataParser
import org.eclipse.californium.core.network.serialization.UdpDataSerializer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Stand-in for the AFDD, the protection device the app finds over Bluetooth LE and talks CoAP to over
 * GATT, through Robolectric's Bluetooth shadows. It advertises (a scan result), is bonded, accepts the
 * app's GATT connection with the device's service (rx written by the app, tx notifying), and answers each
 * CoAP request written on rx from its [state], as a tx notification carrying the request's token (the
 * token names the route). A route in [errors] is answered with that response code and no payload.
 */
class AfddDevice(val address: String, val name: String = "AFDD", val state: State = State()) {

    class State(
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
    )

    val errors = mutableMapOf<String, CoAP.ResponseCode>()

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(BluetoothManager::class.java)!!
    val device: BluetoothDevice get() = manager.adapter.getRemoteDevice(address)

    /** Bluetooth on and allowed, the device named, bonded and in the scanner's results. */
    fun advertise() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(manager.adapter).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(manager.adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -50, 0L))
    }

    /**
     * Takes the GATT connection the app opened last to the device: the link comes up, discovery finds
     * the device's service and the device hears what the app writes on rx.
     */
    fun acceptConnection() {
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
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
        val route = request.tokenString.uppercase()
        val error = errors[route]
        val response = Response(error ?: CoAP.ResponseCode.CONTENT)
        response.type = CoAP.Type.ACK
        response.token = request.token
        response.mid = request.mid
        if (error == null) {
            response.payload = payload(route, request)
        }
        return UdpDataSerializer().getByteArray(response)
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
        "002D" -> state.firmware[number(request.options.uriPath[2])]!!.second
        "2080" -> bytes(state.nominalRating)
        "2081" -> bytes(state.ratedResidualOperatingCurrent)
        "2083" -> bytes(state.rcdType)
        "2084" -> bytes(state.shortCircuitCurrent)
        "5080" -> {
            // Uri-Query values: the parameter's order (0 offset, 1 limit), then its value
            val query = request.options.uriQuery.associate { it[0].code to number(it.substring(1)) }
            CBORMapper().writeValueAsBytes(state.trips.drop(query.getValue(0)).take(query.getValue(1)))
        }
        else -> throw IllegalArgumentException("No route $route on the device")
    }

    private fun number(text: String) = text.toByteArray(Charsets.ISO_8859_1).fold(0) { value, byte -> value shl 8 or (byte.toInt() and 0xFF) }

    private fun bytes(value: Int) = (if (value > 0xFF) byteArrayOf((value shr 8).toByte(), value.toByte()) else byteArrayOf(value.toByte()))

    /** The app's GATT callback, with the device answering on tx what is written on rx. */
    private inner class Link(private val app: BluetoothGattCallback, private val tx: BluetoothGattCharacteristic) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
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
