package sdk

import android.bluetooth.BluetoothManager
import app.predicates.CoapTransport
import ble.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import result.QueuedRequest
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

/**
 * The CoAP transport under the name the firmware transfer uses. Requests go through CoapTransport;
 * queued requests are sent one at a time, the next once the reply of the current one is handled.
 */
object SdkState {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val queue = ConcurrentLinkedQueue<QueuedRequest>()
    val current = AtomicReference<QueuedRequest?>(null)

    object bluetoothProvider {
        val bluetoothManager: BluetoothManager
            get() = BleManager.bluetoothAvailability.getBluetoothManager()
    }

    @Suppress("UNCHECKED_CAST")
    fun send(address: String, token: String, command: ByteArray, timeout: Long, handler: Function1<*, *>) =
        CoapTransport.sendRequest(address, token, command, timeout, handler as (ByteArray?) -> Unit)

    suspend fun write(address: String, token: String, command: ByteArray, timeout: Long): ByteArray? =
        CoapTransport.sender(address, token, command, timeout)

    @Suppress("UNCHECKED_CAST")
    fun processNext() {
        val next = queue.poll()
        current.set(next)
        if (next == null) return
        scope.launch {
            val reply = next.deferred.await()
            (next.handler as (ByteArray?) -> Unit)(reply)
            synchronized(this@SdkState) {
                // A clear in between drops the queue; only the request still current moves it on.
                if (current.get() === next) processNext()
            }
        }
    }
}
