/*
 * Flattens a response into one byte record and back: stored time, status, message, a header count
 * with name-value pairs, then a length-prefixed body, all read back in the same order onto the
 * given request. The record has no tags or version, so encode and decode must change together.
 */
package app.codec

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * Writes a response (time stored, status, headers, body) to bytes of the response cache and reads it back.
 */
class CacheCodec {

    fun encode(storedAtMillis: Long, response: Response, body: ByteArray): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeLong(storedAtMillis)
            out.writeInt(response.code)
            // writeUTF keeps a two-byte length, so any message, header name or value over 65535
            // encoded bytes makes encode throw UTFDataFormatException.
            out.writeUTF(response.message)
            out.writeInt(response.headers.size)
            for ((name, value) in response.headers) {
                out.writeUTF(name)
                out.writeUTF(value)
            }
            out.writeInt(body.size)
            out.write(body)
        }
        return bytes.toByteArray()
    }

    /** The stored time and the response for the request. */
    fun decode(bytes: ByteArray, request: Request): Pair<Long, Response> {
        DataInputStream(ByteArrayInputStream(bytes)).use { input ->
            val storedAt = input.readLong()
            val code = input.readInt()
            val message = input.readUTF()
            val headers = Headers.Builder()
            // Kotlin evaluates arguments left to right, so each header name is read before its
            // value.
            repeat(input.readInt()) { headers.add(input.readUTF(), input.readUTF()) }
            val body = ByteArray(input.readInt()).also { input.readFully(it) }
            val builtHeaders = headers.build()
            // The record stores no protocol, so every decoded response claims HTTP/1.1; its body
            // type comes from the stored Content-Type header, or is absent.
            val response = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(message)
                .headers(builtHeaders)
                .body(body.toResponseBody(builtHeaders["Content-Type"]?.toMediaTypeOrNull()))
                .build()
            return storedAt to response
        }
    }
}
