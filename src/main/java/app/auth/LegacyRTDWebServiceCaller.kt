/*
 * Builds one shared Retrofit client for the gateway when the object is first used, and wraps its
 * two calls as Boolean checks. Callers pass a host URL, and each method appends a fixed path to
 * it.
 */
package app.auth

import app.crypto.CoreUtils
import app.logging.Logger
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object LegacyRTDWebServiceCaller {

    val webService: LegacyRTDWebService = run {
        // The level is read once, at object initialization: when CoreUtils.logLevel is 1, headers
        // are logged, never bodies; any other value turns logging off.
        val level: HttpLoggingInterceptor.Level =
        if (CoreUtils.logLevel == 1)
            HttpLoggingInterceptor.Level.HEADERS
        else
            HttpLoggingInterceptor.Level.NONE

        val loggingInterceptor = HttpLoggingInterceptor().apply { this.level = level }

        // Connect is capped at 5 s and write at 10 s; no read timeout is set, so OkHttp's default
        // applies.
        val okHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build()

        // The builder needs a base URL, but every call passes an absolute @Url, which replaces it.
        Retrofit.Builder()
            .baseUrl("https://legacy-gateway.example/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(LegacyRTDWebService::class.java)
    }

    suspend fun isAliveGuest(hostUrl: String): Boolean {
        val url = "$hostUrl/cgi-bin/luci/doorcom/API/runtime/platform/isalive"
        val response = webService.isAlive(url)
        // A 401 still counts as alive, because the host answered and only refused authentication.
        // Exceptions are not caught here and reach the caller.
        return if (response.isSuccessful || response.code() == 401) true
        else false
    }

    /**
     * Tries to log in into LUCI
     */
    suspend fun login(hostUrl: String, login: String, password: String): Boolean {
        // Any exception is logged and returned as false, the same result as a non-2xx reply.
        return try {
            val url = "$hostUrl/cgi-bin/luci/doorcom/system/http/login"
            webService.login(url, login, password).isSuccessful
        } catch (ex: Exception) {
            Logger.warn(ex, "Cannot login to the gateway")
            false
        }
    }
}
