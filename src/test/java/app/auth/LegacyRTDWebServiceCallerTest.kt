/*
 * Tests the legacy gateway caller against a loopback server. A 401 on the alive probe still counts
 * as alive, and a 403 on login makes login return false. Both requests must reach the expected
 * paths, and the login body must be form-encoded.
 */
package app.auth

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress

/** The legacy gateway's alive check and login against a local server, through the app's client. */
class LegacyRTDWebServiceCallerTest {

    @Test
    fun anUnauthorizedGatewayIsAliveAndARefusedLoginFails() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getLoopbackAddress(), 0)
        // server.url("") ends in a slash; trimming it leaves scheme, host and port, and the caller
        // appends paths that start with a slash.
        val host = server.url("").toString().trimEnd('/')
        // Responses are served in the order they were queued, so the 401 answers the alive check
        // and the 403 answers the login.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(403))

        assertTrue(LegacyRTDWebServiceCaller.isAliveGuest(host))
        assertFalse(LegacyRTDWebServiceCaller.login(host, "installer", "wrong"))

        assertEquals("/cgi-bin/luci/doorcom/API/runtime/platform/isalive", server.takeRequest().path)
        val login = server.takeRequest()
        assertEquals("/cgi-bin/luci/doorcom/system/http/login", login.path)
        assertEquals("u=installer&p=wrong", login.body.readUtf8())
        server.shutdown()
    }
}
