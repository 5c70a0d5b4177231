package app.remote

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine

/**
 * The Tyne cloud client: the HTTP client that HttpClientConfigBlock configures (base URL, headers,
 * bearer auth, validation, timeouts, JSON) on the given engine.
 */
class TyneWS(engine: HttpClientEngine) {

    @Suppress("UNCHECKED_CAST")
    val httpClient: HttpClient = HttpClient(engine, HttpClientConfigBlock(this) as HttpClientConfig<*>.() -> Unit)
}
