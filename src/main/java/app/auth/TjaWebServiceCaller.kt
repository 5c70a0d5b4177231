/*
 * Talks to a gateway over HTTP through one Retrofit client that is built when the singleton is
 * first used. Each call builds a full URL from the given host and sends a Basic Authorization
 * header, made from either the caller's credentials or a fixed guest pair. Most calls pass through
 * checkResponse, so any non-2xx status throws CallException. The reachability and account checks
 * read specific status codes instead, and login turns every failure into false.
 */
package app.auth

import app.crypto.CoreUtils
import app.logging.Logger
import app.pilot.account.AccountCredentialStore as SecureStorage
import com.meltevik.sweetdiscover.bo.GlobalSoftwareVersion
import com.meltevik.sweetdiscover.bo.Manifest
import com.meltevik.sweetdiscover.error.CallException
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.encode
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

object TjaWebServiceCaller {
    private val api: SoftwareApi

    /**
     * Every status outside 200–299 ends the call with CallException; the body is not read here.
     */
    private fun checkResponse(response: Response<*>) {
        if (!response.isSuccessful()) {
            val httpCode = response.raw().code
            throw CallException("The response body has an error")
        }
    }

    private fun basicAuth(username: String, password: String): String {
        val credentials = "$username:$password"
        // Example: "ab:cd" becomes the ISO-8859-1 bytes 61 62 3a 63 64, which Base64-encode to
        // "Basic YWI6Y2Q=".
        return "Basic " + credentials.encode(StandardCharsets.ISO_8859_1).base64()
    }

    private fun guestBasicAuth(): String {
        return "Basic " + "GUEST:guest".encode(StandardCharsets.ISO_8859_1).base64()
    }

    suspend fun getManifest(host: String, username: String, password: String): Manifest? {
        val authorization = basicAuth(username, password)
        val url = "$host/API/manifest"
        val response = api.getManifest(url, authorization)
        checkResponse(response)
        // Credentials are stored only when the body, its serialNumber and the preferences are all
        // non-null. For serial "X1" the keys are "X1_login" and "X1_pwd", and apply() writes them
        // without blocking.
        return response.body()?.also {
            // Credentials are remembered per gateway serial number
            it.serialNumber?.also { sn ->
                SecureStorage.preferences?.edit()?.run {
                    putString("${sn}_login", username)
                    putString("${sn}_pwd", password)
                    apply()
                }
            }
        }
    }

    /**
     * Uses the same manifest path with guest credentials and stores nothing.
     */
    suspend fun getManifestGuest(host: String): Manifest? {
        val authorization = guestBasicAuth()
        val url = "$host/API/manifest"
        val response = api.getLatestManifest(url, authorization)
        checkResponse(response)
        return response.body()
    }

    suspend fun getSoftwareVersion(host: String): String {
        val authorization = guestBasicAuth()
        val url = "$host/v1/system/platform/softwareversion"
        val response = api.getGlobalSoftwareVersion(url, authorization)
        checkResponse(response)
        // A missing body or version gives an empty string rather than an error.
        return response.body()?.softwareVersion ?: ""
    }

    // An unauthorized answer still means the gateway is reachable
    suspend fun isAliveGuest(host: String) = api.getLatestManifest(
        "$host/API/manifest",
        guestBasicAuth()
    ).run {
        // A 2xx or 401 status gives true, and a 500 gives false. Network exceptions are not caught
        // here.
        isSuccessful() || raw().code == HttpURLConnection.HTTP_UNAUTHORIZED
    }

    /**
     * The account is URL-encoded, so "a b@x" is sent as "a+b%40x".
     */
    suspend fun isMyCloudAccountGuest(host: String, account: String) =
        api.isAlive(
            StringBuilder(host)
                .append("/API/administration/users/isclouduser/")
                .append(URLEncoder.encode(account, StandardCharsets.UTF_8.name())).toString(),
            guestBasicAuth()
        ).run {
            // A 404 is checked first and means false. A success with no body is also false.
            if (raw().code == HttpURLConnection.HTTP_NOT_FOUND)
                false
            else if (isSuccessful())
                body() ?: false
            else throw CallException("Cannot check the myCloudAccount")
        }

    /**
     * A non-2xx status returns false, and any thrown exception is logged and returns false.
     */
    suspend fun login(host: String, login: String, password: String) = try {
        val authorization = basicAuth(login, password)
        val url = "$host/system/http/login"
        api.postLogin(url, authorization, login, password, host, true).run {
            isSuccessful()
        }
    } catch (e: Exception) {
        Logger.logException(e, "Cannot login to the gateway")
        false
    }

    init {
        val loginInterceptor = HttpLoggingInterceptor().apply {
            // Headers are logged only when logLevel is 1.
            level = if (CoreUtils.logLevel == 1) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
            // At HEADERS level, headers are logged, so this keeps credentials out of the log.
            redactHeader("Authorization")
        }
        // The logging interceptor runs before AuthHeaderInterceptor, so headers added there are
        // not logged. The 1-second timeouts make unreachable gateways fail quickly.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loginInterceptor)
            .cookieJar(GatewaysEntityObserver())
            .addInterceptor(AuthHeaderInterceptor())
            .connectTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .build()
        // Retrofit requires a base URL, but these calls pass full URLs built from host.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://gateway.example/")
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().build()
                )
            )
            .client(okHttpClient)
            .build()
        // Assigned in init, so api is set before any method of the object can run.
        api = retrofit.create(SoftwareApi::class.java)
    }
}
