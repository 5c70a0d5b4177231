/*
 * Tests the local gateway caller against a loopback server. A login whose response sets a cookie
 * succeeds, and that cookie is sent on the next call. A 404 from the cloud-account check means the
 * address is not a cloud user.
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

/** The local gateway's login and cloud-account check against a local server, through the app's client. */
class TjaWebServiceCallerTest {

    @Test
    fun loginKeepsTheSessionCookieAndAnUnknownCloudAccountIsNotOne() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getLoopbackAddress(), 0)
        val host = server.url("").toString().trimEnd('/')
        // The cookie's Path attribute is not sent back; the later check carries only session=abc.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "session=abc; Path=/"))
        server.enqueue(MockResponse().setResponseCode(404))

        assertTrue(TjaWebServiceCaller.login(host, "installer", "secret"))
        assertFalse(TjaWebServiceCaller.isMyCloudAccountGuest(host, "a b@example.com"))

        val login = server.takeRequest()
        assertEquals("/system/http/login", login.path)
        assertEquals("u=installer&p=secret&referer=${java.net.URLEncoder.encode(host, "UTF-8")}&r=true", login.body.readUtf8())
        val check = server.takeRequest()
        // Form encoding of the address in the path turns the space into + and the @ into %40.
        assertEquals("/API/administration/users/isclouduser/a+b%40example.com", check.path)
        assertEquals("session=abc", check.getHeader("Cookie"))
        server.shutdown()
    }
}
