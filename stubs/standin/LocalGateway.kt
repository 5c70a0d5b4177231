package standin

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString.Companion.decodeBase64
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager
import java.net.InetAddress
import java.util.Collections
import java.util.IdentityHashMap
import java.util.UUID

/**
 * Stand-in for a home-automation gateway on the local network, one per port on 127.0.0.1: its
 * manifest (the guest's Basic auth or a user's), the cloud-user check, the form login, the software
 * version and the configurator page (`configuratorPath`), from its own users and passwords
 * (`users`) and the sessions its logins opened. It announces itself on the network as a
 * `_hager._tcp.` service with its record (model, serial, address): to the app's discovery, through
 * Robolectric's NsdManager shadow.
 */
class LocalGateway(
    val model: String,
    val serial: String,
    private val users: Map<String, String>,
    private val configuratorPath: String,
) : Dispatcher() {
    private val server = MockWebServer()
    val address: String get() = "127.0.0.1:${server.port}"
    private val sessions = Collections.synchronizedSet(mutableSetOf<String>())
    private val announcer = Thread(::announce, "$serial announcer").apply { isDaemon = true }

    fun start(): LocalGateway {
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), 0)
        announcer.start()
        return this
    }

    fun stop() {
        announcer.interrupt()
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val user = basicUser(request.getHeader("Authorization"))
        val guest = user == "GUEST:guest"
        val signedIn = user != null && users[user.substringBefore(':')] == user.substringAfter(':')
        return when {
            url.encodedPath == "/system/http/login" && request.method == "POST" -> login(request.body.readUtf8())
            url.encodedPath == "/API/manifest" && (guest || signedIn) -> json(manifest().toString())
            url.encodedPath.startsWith("/API/administration/users/isclouduser/") && guest -> {
                // a user of its own signs in with the gateway's password, not a cloud account
                if (users.containsKey(url.pathSegments.last())) json("false") else MockResponse().setResponseCode(404)
            }
            url.encodedPath == "/v1/system/platform/softwareversion" && guest -> json("""{"softwareversion":"3.6.2"}""")
            url.encodedPath == configuratorPath && (signedIn || hasSession(request)) ->
                MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><h1>$model $serial</h1></body></html>")
            else -> MockResponse().setResponseCode(401)
        }
    }

    /** The form login: a user of its own with the right password gets a session. */
    private fun login(form: String): MockResponse {
        val fields = "http://form/?$form".toHttpUrl()
        val login = fields.queryParameter("u")
        if (login == null || users[login] != fields.queryParameter("p")) return MockResponse().setResponseCode(401)
        val session = UUID.randomUUID().toString()
        sessions.add(session)
        return MockResponse().addHeader("Set-Cookie", "session=$session; Path=/")
    }

    private fun hasSession(request: RecordedRequest) =
        request.getHeader("Cookie")?.split(";")?.any { sessions.contains(it.trim().removePrefix("session=")) } == true

    private fun basicUser(authorization: String?): String? =
        authorization?.takeIf { it.startsWith("Basic ") }?.removePrefix("Basic ")?.decodeBase64()?.string(Charsets.ISO_8859_1)

    private fun manifest() = buildJsonObject {
        put("ref", model)
        put("host", hostName())
        put("man", "Gateway maker")
        put("sn", serial)
        put("addr", address)
        put("remote", "false")
        put("mac", "00:00:5e:00:53:%02x".format(server.port % 256))
    }

    private fun hostName() = serial.lowercase() + ".local"

    /** The service record the gateway announces, as the app's resolver reads it. */
    private fun serviceInfo() = NsdServiceInfo().apply {
        serviceName = "$model $serial"
        serviceType = SERVICE_TYPE
        port = server.port
        host = InetAddress.getLoopbackAddress()
        setAttribute("ref", model)
        setAttribute("host", hostName())
        setAttribute("sn", serial)
        setAttribute("addr", address)
    }

    /**
     * The network's part: each discovery of the gateway's service type finds it, and each resolve of
     * it gets its record, as an mDNS responder answers.
     */
    private fun announce() {
        val info = serviceInfo()
        val answered = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        while (!Thread.currentThread().isInterrupted) {
            try {
                val nsd = Shadow.extract<ShadowNsdManager>(RuntimeEnvironment.getApplication().getSystemService(NsdManager::class.java))
                nsd.getDiscoveryListeners(SERVICE_TYPE).orEmpty().filter(answered::add).forEach { it.onServiceFound(info) }
                nsd.getResolveListeners(info).orEmpty().filter(answered::add).forEach { it.onServiceResolved(info) }
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                return
            } catch (e: RuntimeException) {
                // the app changed the listeners while they were read: read them again
            }
        }
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        const val SERVICE_TYPE = "_hager._tcp."
    }
}
