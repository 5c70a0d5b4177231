package app.network

import com.meltevik.domovea.bo.AuthorizationGroupAdapter
import com.meltevik.domovea.bo.Installation
import com.meltevik.domovea.error.CallException

import lorvirel.e0_2

import java.util.concurrent.TimeUnit

import on.c0_2
import on.f0_2
import on.w_2
import on.y_2

import app.coap.DeviceTypeHelper
import app.coap.EnvironmentConfig

/**
 * Main web service callers object.
 */
object DomoveaWebServiceCaller {

    /**
     * Interface for providing access tokens for authentication.
     */
    interface TokenProvider {
        /**
         * Get the current access token.
         *
         * @return Optional access token string or null if no token available
         */
        fun getAccessToken(): String?

        /**
         * Refresh the access token.
         */
        suspend fun refreshToken()
    }

    /**
     * Configuration object for the web service caller.
     */
    object Config {
        /**
         * Tells which backend will be targeted, 0 while unset. Must be initialized.
         */
        var environment = 0

        /**
         * Tells if requests and responses logs are needed, 0 while unset. Must be initialized.
         */
        var buildConfig = 0

        /**
         * Subscription key. Must be initialized.
         */
        var subscriptionKey: String? = null

        /**
         * Token provider for the session.
         */
        var tokenProvider: TokenProvider? = null
    }

    /**
     * The authentication provider tokens automatically.
     */
    class TokenAuthenticator : on.b_2 {
        override fun b(route: f0_2?, response: c0_2): y_2? {
            // Locking this authenticator makes concurrent 401 responses that it handles refresh
            // one at a time.
            synchronized(this) {
                kp.a_2.a.c("The request receive a 401 response from the server.")

                // Abort the request if it contains the Refresh-Token header, because this means the request has already tried a refresh.
                val refreshToken = response.s.a("Refresh-Token")
                if (refreshToken != null) {
                    kp.a_2.a.c("The refresh-token header is already present. Aborting the request.")
                    // Returning null stops retrying, so the 401 response is passed back to the
                    // caller.
                    return null
                }

                kp.a_2.a.c("The refresh-token header is not present. Refreshing the token")

                // Refresh the token.
                bj.d_2.r {
                    Config.tokenProvider?.refreshToken()
                }

                // Put the refresh-token header to the request so it is not considered again for a silent refresh.
                return y_2.a_2(response.s)
                    .apply { b("Authorization", "bearer ${Config.tokenProvider?.getAccessToken()}") }
                    .apply { b("Refresh-Token", "done") }
                    .a()
            }
        }
    }

    /**
     * The used Retrofit web service instance.
     */
    val service: DomoveaWebService

    /**
     * This runs on first access to the object, so Config must be filled in before then. A failure
     * here leaves the object unusable for the rest of the process.
     */
    init {
        if (Config.environment == 0) {
            throw IllegalArgumentException("The environment cannot be null ")
        }
        if (Config.buildConfig == 0) {
            throw IllegalArgumentException("The build config cannot be null")
        }
        if (Config.subscriptionKey == null) {
            throw IllegalArgumentException("The subscription key cannot be null")
        }

        // Logging interceptor: level 4 for the first build config, level 1 otherwise.
        val loggingInterceptor = ao.b_2(0).apply {
            c = if (Config.buildConfig == 1) 4 else 1
        }

        // HTTP client with the interceptors and the authenticator.
        val clientBuilder = w_2.a_2().apply {
            d.add(loggingInterceptor)
            a(AuthHeaderInterceptor())
            g = TokenAuthenticator()
            c(TimeUnit.SECONDS)
            b(TimeUnit.SECONDS)
        }
        val okHttpClient = w_2(clientBuilder)

        // Moshi with the custom authorization group adapter.
        val moshi = xh.d0_2.a_2()
            .add(AuthorizationGroupAdapter())
            .build()

        // Create Retrofit REST adapter.
        val retrofit = e0_2.b_2().apply {
            a(if (Config.environment != 0) EnvironmentConfig.getBaseUrl(Config.environment) else "")
            d.add(ip.a_2(moshi))
            b = okHttpClient
        }.b()

        // Create our service.
        service = retrofit.b(DomoveaWebService::class.java)
    }

    /**
     * Fetch the installations from the web API.
     *
     * @param deviceTypeId the device type id (domain), 0 for none
     * @return the list of installations found
     * @throws CallException when the response is not successful
     */
    @Throws(CallException::class)
    suspend fun fetchInstallations(deviceTypeId: Int): List<Installation>? {
        // Zero means no device type, so the filter is null.
        val domainName = if (deviceTypeId != 0) {
            DeviceTypeHelper.getDomainName(deviceTypeId)
        } else {
            null
        }
        val response = service.listInstallations(domainName)
        // A successful response may still have a null body, which is returned as null.
        return if (response.a()) {
            response.b
        } else {
            // Any unsuccessful status ends up here, including a 401 left after the authenticator
            // gives up.
            throw CallException("The response body has an error", response.a.B)
        }
    }
}
