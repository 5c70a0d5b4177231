package app.result

import org.eclipse.californium.core.coap.Response

/**
 * Outcome of one CoAP request to a device: Success with the decoded data, or an error. Failure keeps
 * the response that was refused (null when none arrived). Java callers use the Failure(response,
 * exception, mask) form, whose mask marks the arguments left at their default (bit 1 response,
 * bit 2 exception).
 */
sealed class CoapResult<out T> {
    data class Success<out T>(@JvmField val data: T) : CoapResult<T>()

    open class ResultError(val error: Exception? = null) : CoapResult<Nothing>() {
        override fun toString(): String = "ResultError(error=$error)"
    }

    class Failure(val response: Response? = null, val exception: Exception? = null) : ResultError(exception) {
        constructor(response: Response?, exception: Exception?, mask: Int) :
            this(if (mask and 1 != 0) null else response, if (mask and 2 != 0) null else exception)

        override fun toString(): String = "Failure(response=$response, exception=$exception)"
    }
}
