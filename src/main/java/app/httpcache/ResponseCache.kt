package app.httpcache

import app.codec.CacheCodec
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Responses kept by cache key in a CacheStore, written and read through a CacheCodec.
 */
class ResponseCache(private val store: CacheStore, private val codec: CacheCodec) {

    /** Where the cache tells what it does. */
    fun interface Logger {
        fun log(message: String)
    }

    val logger = Logger { app.logging.Logger.d(it) }

    /** The response stored under the key, if it is younger than expireMillis; on a hit with expireAfterRead it is dropped. */
    fun read(key: String, request: Request, expireMillis: Long, expireAfterRead: Boolean): Response? {
        val bytes = store.read(key) ?: return null
        val (storedAt, response) = codec.decode(bytes, request)
        if (expireMillis > 0 && System.currentTimeMillis() - storedAt > expireMillis) {
            store.remove(key)
            return null
        }
        if (expireAfterRead) {
            store.remove(key)
        }
        return response
    }

    /** Stores the response under the key and gives it back with its body read. */
    fun write(key: String, response: Response): Response {
        val body = response.body?.bytes() ?: ByteArray(0)
        store.write(key, codec.encode(System.currentTimeMillis(), response, body))
        return response.newBuilder().body(body.toResponseBody(response.body?.contentType())).build()
    }
}
