package tyne

import app.coap.CoapBytesHandler
import app.coap.CoapHexIntHandler
import app.coap.CoapPasscodeFilter
import app.coap.CoapResponseParser
import app.coap.CoapStringReader
import app.coap.CoapTextHandler
import app.coap.CoapTupleListHandler
import app.coap.FirmwareApi
import app.coap.NominalRatingHandler
import app.coap.PayloadTextReader
import app.coap.RatedCurrentCallback
import app.coap.RcdTypeParser
import app.coap.SerialNumberHandler
import app.predicates.CoapTransport
import app.result.CoapResult
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.eclipse.californium.core.coap.CoAP

/**
 * The device getters of the CoAP request API. FirmwareApi holds the types they return and the request
 * builder; each getter GETs its route through CoapTransport and lets the route's reply handler resume it.
 * A null address reaches no device and gives FirmwareApi.errorResult.
 */
object TyneApi {

    suspend fun getDeviceType(address: String?): CoapResult<ByteArray> =
        get(address, "0001") { CoapBytesHandler(it) }

    suspend fun getProductVersion(address: String?): CoapResult<String> =
        get(address, "0002") { PayloadTextReader(it) }

    suspend fun getFirmwareInfo(address: String?): CoapResult<List<FirmwareApi.FirmwareInfo>> =
        get(address, "000D") { CoapResponseParser(it) }

    suspend fun getIdentifier(address: String?): CoapResult<String> =
        get(address, "0026") { CoapTextHandler(it) }

    suspend fun getPasscode(address: String?): CoapResult<String> =
        get(address, "0027") { CoapPasscodeFilter(it) }

    suspend fun getCommercialReference(address: String?): CoapResult<String> =
        get(address, "0029") { CoapStringReader(it) }

    suspend fun getProductVariant(address: String?): CoapResult<String> =
        get(address, "002C") { SerialNumberHandler(it) }

    suspend fun getNominalRating(address: String?): CoapResult<Int> =
        get(address, "2080") { NominalRatingHandler(address, it) }

    suspend fun getRatedResidualOperatingCurrent(address: String?): CoapResult<Int> =
        get(address, "2081") { RatedCurrentCallback(address, it) }

    suspend fun getRcdType(address: String?): CoapResult<FirmwareApi.SafebootMode> =
        get(address, "2083") { RcdTypeParser(address, it) }

    suspend fun getShortCircuitCurrent(address: String?): CoapResult<Int> =
        get(address, "2084") { CoapHexIntHandler(address, it) }

    /**
     * One page of trip records. How the device takes the page is not in the tree: offset and limit go
     * as the Uri-Query parameters 0 and 1, two bytes each.
     */
    suspend fun getTripEvents(address: String?, offset: Int, limit: Int): CoapResult<List<FirmwareApi.TripRecord>> =
        get(address, "5080", listOf(FirmwareApi.IntBit(2, 0, offset), FirmwareApi.IntBit(2, 1, limit))) {
            CoapTupleListHandler(it)
        }

    /** Route 002D, sent and read by FirmwareApi.requestFirmwareInfo. */
    suspend fun getFirmwareVariant(
        address: String?,
        microController: FirmwareApi.McuType,
        firmwareType: FirmwareApi.FirmwareType,
    ): CoapResult<FirmwareApi.FirmwareVariant> {
        if (address == null) return FirmwareApi.errorResult
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            FirmwareApi.requestFirmwareInfo(address, microController, firmwareType, continuation)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> get(
        address: String?,
        route: String,
        parameters: List<FirmwareApi.IntBit> = emptyList(),
        handler: (rj.i_2<CoapResult<T>>) -> Function1<*, *>,
    ): CoapResult<T> {
        if (address == null) return FirmwareApi.errorResult
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val safeContinuation = rj.i_2(continuation.intercepted())
            val message = FirmwareApi.buildCoapMessage(route, CoAP.Code.GET, emptyList<Int>(), parameters, null, null, 0)
            CoapTransport.sendRequest(address, route, message, 5000L, handler(safeContinuation) as (ByteArray?) -> Unit)
            safeContinuation.a()
        }
    }
}
