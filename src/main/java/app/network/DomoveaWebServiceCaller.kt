package app.network

import com.meltevik.domovea.bo.AuthorizationGroupAdapter
import com.meltevik.domovea.bo.Installation
import com.meltevik.domovea.error.CallException

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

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
        @JvmField
        var subscriptionKey: String? = null

        /**
         * Token provider for the session.
         */
        @JvmField
        var tokenProvider: TokenProvider? = null
    }

    /**
     * The authentication provider tokens automatically.
     */
    class TokenAuthenticator : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // Locking this authenticator makes concurrent 401 responses that it handles refresh
            // one at a time.
            synchronized(this) {
                kp.a_2.a.c("The request receive a 401 response from the server.")

                // Abort the request if it contains the Refresh-Token header, because this means the request has already tried a refresh.
                val refreshToken = response.request.header("Refresh-Token")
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
                return response.request.newBuilder()
                    .apply { header("Authorization", "bearer ${Config.tokenProvider?.getAccessToken()}") }
                    .apply { header("Refresh-Token", "done") }
                    .build()
            }
        }
    }

    /** Connect and read timeout of the HTTP client. */
    private const val TIMEOUT_SECONDS = 10L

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

        // Logging interceptor: bodies for the first build config, nothing otherwise.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (Config.buildConfig == 1) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        // HTTP client with the interceptors and the authenticator.
        val clientBuilder = OkHttpClient.Builder().apply {
            interceptors().add(loggingInterceptor)
            addInterceptor(AuthHeaderInterceptor())
            authenticator(TokenAuthenticator())
            connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }
        val okHttpClient = clientBuilder.build()

        // Moshi with the custom authorization group adapter.
        val moshi = Moshi.Builder()
            .add(AuthorizationGroupAdapter())
            .build()

        // Create Retrofit REST adapter.
        val retrofit = Retrofit.Builder().apply {
            baseUrl(if (Config.environment != 0) EnvironmentConfig.getBaseUrl(Config.environment) else "")
            addConverterFactory(MoshiConverterFactory.create(moshi))
            client(okHttpClient)
        }.build()

        // Create our service.
        service = retrofit.create(DomoveaWebService::class.java)
    }

    /**
     * The user application filter of a device type, as app.coap.DeviceTypeHelper.applicationName
     * gives it (1 domovea, 2 access); that class is not in the build.
     */
    private fun domainName(deviceTypeId: Int): String = when (deviceTypeId) {
        1 -> "domovea"
        2 -> "access"
        else -> throw IllegalArgumentException("Unknown device type $deviceTypeId")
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
            domainName(deviceTypeId)
        } else {
            null
        }
        val response = service.listInstallations(domainName)
        // A successful response may still have a null body, which is returned as null.
        return if (response.isSuccessful) {
            response.body()
        } else {
            // Any unsuccessful status ends up here, including a 401 left after the authenticator
            // gives up.
            throw CallException("The response body has an error", response.code())
        }
    }
}
