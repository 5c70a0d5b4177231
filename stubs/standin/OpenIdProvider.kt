package standin

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppLauncher
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * Stand-in for the OpenID provider that the sign-in configuration (res/raw/auth_config.json) names,
 * https://127.0.0.1:8443: discovery; the authorization step (it answers the authorize URL by
 * redirecting to the client's redirect URI with a code and the request's state); the token endpoint
 * (a code it issued, once, for the same redirect URI and PKCE verifier, gives tokens; any other code
 * `invalid_grant`); refresh; end session (the session of the id token hint ends, its refresh tokens
 * with it). Tokens are JWTs signed with a key made at start, carrying the account's given name, family
 * name and email; the id token has issuer, audience (the client id), nonce and times.
 * [start] serves https with a certificate made for 127.0.0.1, which the phone trusts as an installed
 * certificate, and gives the phone a browser; [answer] is that browser's part in the app's sign-in
 * and sign-out.
 */
class OpenIdProvider(
    private val givenName: String = "Alice",
    private val familyName: String = "Martin",
    val email: String = "alice@example.com",
) : Dispatcher() {
    val server = MockWebServer()
    /** The authorization requests the browser brought, in order. */
    val authorizations = mutableListOf<HttpUrl>()
    /** The sessions signed in and not ended. */
    val sessions = mutableSetOf<String>()
    private val codes = mutableMapOf<String, Pair<HttpUrl, String>>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "HmacSHA256")

    fun start(): OpenIdProvider {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), PORT)
        val trusted = HandshakeCertificates.Builder().addPlatformTrustedCertificates().addTrustedCertificate(certificate.certificate).build()
        SSLContext.setDefault(trusted.sslContext())
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted.sslSocketFactory())
        installBrowser()
        return this
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val form = request.body.readUtf8().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        return when (url.encodedPath) {
            "/.well-known/openid-configuration" -> json(discovery())
            "/authorize" -> authorize(url)
            "/oauth/token" -> synchronized(this) {
                when (form["grant_type"]) {
                    "authorization_code" -> form["code"]?.let { codes.remove(it) }?.takeIf { (authorization, _) ->
                        authorization.queryParameter("redirect_uri") == form["redirect_uri"] &&
                            authorization.queryParameter("code_challenge") == challenge(form["code_verifier"].orEmpty())
                    }?.let { (authorization, session) -> tokens(session, authorization.queryParameter("nonce")) }
                    "refresh_token" -> form["refresh_token"]?.let { refreshTokens[it] }?.takeIf { it in sessions }?.let { tokens(it, null) }
                    else -> null
                }
            } ?: json(buildJsonObject { put("error", "invalid_grant") }).setResponseCode(400)
            "/logout" -> {
                val session = url.queryParameter("id_token_hint")?.let { claims(it)["sid"]?.jsonPrimitive?.content }
                synchronized(this) { session?.let { sessions.remove(it) } }
                redirect(url.queryParameter("post_logout_redirect_uri")!!, "state" to url.queryParameter("state"))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun discovery() = buildJsonObject {
        put("issuer", ISSUER)
        put("authorization_endpoint", "$ISSUER/authorize")
        put("token_endpoint", "$ISSUER/oauth/token")
        put("end_session_endpoint", "$ISSUER/logout")
        put("jwks_uri", "$ISSUER/jwks")
        put("response_types_supported", JsonArray(listOf(JsonPrimitive("code"))))
        put("subject_types_supported", JsonArray(listOf(JsonPrimitive("public"))))
        put("id_token_signing_alg_values_supported", JsonArray(listOf(JsonPrimitive("HS256"))))
        put("code_challenge_methods_supported", JsonArray(listOf(JsonPrimitive("S256"))))
    }

    /** The user signs in at the browser: a new session, and a code for it. */
    private fun authorize(url: HttpUrl): MockResponse {
        if (url.queryParameter("client_id") != CLIENT_ID || url.queryParameter("response_type") != "code") {
            return MockResponse().setResponseCode(400)
        }
        val code = UUID.randomUUID().toString()
        synchronized(this) {
            authorizations += url
            codes[code] = url to UUID.randomUUID().toString().also { sessions += it }
        }
        return redirect(url.queryParameter("redirect_uri")!!, "code" to code, "state" to url.queryParameter("state"))
    }

    private fun tokens(session: String, nonce: String?): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val claims = buildJsonObject {
            put("iss", ISSUER)
            put("sub", email)
            put("aud", CLIENT_ID)
            put("iat", now)
            put("exp", now + 3600)
            put("sid", session)
            put("given_name", givenName)
            put("family_name", familyName)
            put("email", email)
        }
        val refreshToken = UUID.randomUUID().toString().also { refreshTokens[it] = session }
        return json(buildJsonObject {
            put("access_token", jwt(claims))
            put("token_type", "Bearer")
            put("expires_in", 3600)
            put("refresh_token", refreshToken)
            put("id_token", jwt(if (nonce == null) claims else JsonObject(claims + ("nonce" to JsonPrimitive(nonce)))))
        })
    }

    private fun jwt(claims: JsonObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val content = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray())
        val signature = Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(content.toByteArray())
        return content + "." + encoder.encodeToString(signature)
    }

    private fun claims(jwt: String) =
        Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(jwt.split('.')[1]))).jsonObject

    private fun challenge(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    private fun redirect(to: String, vararg parameters: Pair<String, String?>): MockResponse {
        val location = Uri.parse(to).buildUpon().apply { parameters.forEach { (k, v) -> appendQueryParameter(k, v) } }.build()
        return MockResponse().setResponseCode(302).setHeader("Location", location.toString())
    }

    private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    /** The phone's browser: a package whose activity views any http and https address. */
    private fun installBrowser() {
        val browser = ComponentName("standin.browser", "standin.browser.BrowserActivity")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            versionName = "1"
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * The browser's part when [caller] has started AppAuth's sign-in or sign-out for a result: the
     * management activity opens the provider's page in the browser, which follows it to the app's
     * redirect URI (there with [code] in place of the code issued, when given); the app's redirect
     * activity hands that to the management activity, whose result goes back to [caller].
     */
    fun answer(caller: Activity, code: String? = null) {
        val management = AuthorizationManagementActivity::class.java
        val started = waitFor { shadowOf(caller).peekNextStartedActivityForResult()?.takeIf { it.intent.component?.className == management.name } }
        shadowOf(caller).nextStartedActivityForResult
        shadowOf(caller).nextStartedActivity
        val browsing = Robolectric.buildActivity(management, started.intent).setup().pause() // the browser comes to the front
        val page = URL(shadowOf(browsing.get()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        var redirect = Uri.parse(page.getHeaderField("Location"))
        if (code != null) {
            redirect = redirect.buildUpon().clearQuery().appendQueryParameter("code", code)
                .appendQueryParameter("state", redirect.getQueryParameter("state")).build()
        }
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        browsing.newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        shadowOf(caller).receiveResult(started.intent, shadowOf(browsing.get()).resultCode, shadowOf(browsing.get()).resultIntent)
        AppLauncher.settle()
    }

    /** Runs the main looper while the app works in the background, until [found] gives a value (10 s at most). */
    private fun <T> waitFor(found: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(100)
        }
        return found() ?: throw AssertionError("the app started no sign-in or sign-out")
    }

    companion object {
        const val PORT = 8443
        const val ISSUER = "https://127.0.0.1:$PORT"
        const val CLIENT_ID = "pilot"
    }
}
