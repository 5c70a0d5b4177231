package app.http

import io.ktor.utils.io.core.readBytes

/**
 * Make an buffered call i.e. content of response will be stored as a byte array.
 */
suspend fun HttpCall.save(): ByteArrayHttpCall {
  // Reads the whole remaining body into memory, consuming the response channel.
  val body = response.content.readRemaining().readBytes()
  return ByteArrayHttpCall(
    client,
    request,
    response,
    body
  )
}
