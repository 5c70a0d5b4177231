package app.crypto

import app.auth.TokenProvider

/**
 * Settings shared by the gateway (TJA) and legacy web-service clients: the HTTP log level
 * (1 logs request bodies) and the provider of the cloud access token.
 */
object CoreUtils {
    @JvmStatic
    var logLevel: Int = 0

    @JvmStatic
    var settings: TokenProvider? = null
}
