package app.predicates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends one serialized CoAP request to a device over GATT and hands the raw reply (null when none
 * came) to the callback. The sending itself is the connection manager's: it sets [sender] once it
 * runs; until then no device is reachable and every request gets null.
 */
object CoapTransport {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    var sender: suspend (address: String, packetId: String, command: ByteArray, timeout: Long) -> ByteArray? =
        { _, _, _, _ -> null }

    fun sendRequest(address: String, packetId: String, command: ByteArray, timeout: Long, callback: (ByteArray?) -> Unit) {
        scope.launch {
            callback(sender(address, packetId, command, timeout))
        }
    }
}
