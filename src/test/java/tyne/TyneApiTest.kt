/*
 * Replaces CoapTransport.sender with a lambda that answers the way the device does. This lets the
 * test check how TyneApi.getTripEvents decodes the CBOR trip rows it gets back.
 */
package tyne

import app.coap.FirmwareApi
import app.predicates.CoapTransport
import app.result.CoapResult
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import kotlinx.coroutines.runBlocking
import org.eclipse.californium.core.coap.CoAP
import org.eclipse.californium.core.coap.Response
import org.eclipse.californium.core.coap.Token
import org.eclipse.californium.core.network.serialization.UdpDataSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class TyneApiTest {
    /**
     * JUnit makes a new instance for each test, so this field holds the sender from before the
     * test replaced it. restoreSender puts it back for other tests.
     */
    private val sender = CoapTransport.sender

    @After
    fun restoreSender() {
        CoapTransport.sender = sender
    }

    @Test
    fun tripPageKeepsRowsOfSixNumbersAndReadsAnUnknownCauseAsTheFirst() = runBlocking {
        // The device echoes the request's token (header byte 0 holds its length; the token follows the
        // 4-byte header) and answers with CBOR rows.
        CoapTransport.sender = { _, _, command, _ ->
            val response = Response(CoAP.ResponseCode.CONTENT)
            response.type = CoAP.Type.ACK
            response.token = Token(command.copyOfRange(4, 4 + (command[0].toInt() and 0x0F)))
            response.mid = 1
            response.payload = CBORMapper().writeValueAsBytes(listOf(listOf(5, 42, 1000, 3, 7, 8), listOf(6, 0, 2000)))
            UdpDataSerializer().getByteArray(response)
        }

        val result = TyneApi.getTripEvents("00:11:22:33:44:55", 0, 8)

        // Only the six-number row survives, and the 42 in its second place reads as 1.
        assertEquals(CoapResult.Success(listOf(FirmwareApi.TripRecord(5, 1, 1000, 3, 7, 8))), result)
    }
}
