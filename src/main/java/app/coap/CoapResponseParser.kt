/*
 * Decodes a CoAP response payload into firmware entries and resumes the waiting coroutine with the
 * outcome. A null payload resumes with FirmwareApi.errorResult. A response whose e() equals "000D"
 * and whose i() is true is decoded. Any other response goes to
 * ContinuationResults.resumeWithFailure.
 */
package app.coap

import app.result.CoapResult as ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import californium.f_2

class CoapResponseParser(val continuation1: Continuation<ApiResult<List<FirmwareApi.FirmwareInfo>>>) : (ByteArray?) -> Unit {

    override fun invoke(payload: ByteArray?) {
        if (payload != null) {
            val response = FirmwareApi.responseParser.c(payload) as f_2
            if(response.e() == "000D" && response.i()) {
                // Entries that are not a three-element list of Int, Int and List are dropped, and
                // codes with no matching enum value map to Unknown; for example [1, 2, [3, 0, 7]]
                // yields version "3.0.7".
                val decoded= FirmwareApi.parseCborList(response).filterIsInstance<List<Any>>().filter { it.size == 3 && it[0] is Int && it[1] is Int && it[2] is List<*> }.map {
                    val mcuType = FirmwareApi.McuType.values().find { type -> type.code == it[0] as Int} ?: FirmwareApi.McuType.Unknown
                    val firmwareType = FirmwareApi.FirmwareType.values().find { type -> type.code == it[1]  as Int} ?: FirmwareApi.FirmwareType.Unknown
                    val version = (it[2] as List<*>).joinToString(".")
                    FirmwareApi.FirmwareInfo(mcuType, firmwareType, version)
                }
                continuation1.resume(ApiResult.Success(decoded))
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation1)
            }
        } else {
            continuation1.resume(FirmwareApi.errorResult)
        }
    }
}
