/*
 * Tests the client that TyneWsConfig builds against a MockWebServer on the loopback address,
 * checking request paths and headers and how response codes map to results. The server and the
 * token live in the companion object and are set up once for the whole class. The base URL goes in
 * through a system property, and the settings are assigned before any getClient call. The token
 * provider hands out the current token and its refresh replaces it, so a 401 answer followed by a
 * retry shows the refreshed token on the second request.
 */
package app.remote

import app.config.BaseUrls
import app.model.UpdateStatus
import com.meltevik.tyne.error.TyneException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import app.model.TripEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import java.net.InetAddress

/** The Tyne client as the app builds it (TyneWsConfig), against a local server. */
class TyneWSTest {

    companion object {
        private val server = MockWebServer()
        private var token = "token-1"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, and the URL written to the property is read
            // back from the server afterwards.
            server.start(InetAddress.getLoopbackAddress(), 0)
            System.setProperty(BaseUrls.SERVER_URL_PROPERTY, server.url("/").toString())
            TyneWsConfig.TyneWsSettings.environment = 4
            TyneWsConfig.TyneWsSettings.buildConfig = 2
            TyneWsConfig.TyneWsSettings.subscriptionKey = ""
            TyneWsConfig.TyneWsSettings.tokenProvider = object : TyneWsConfig.TokenProvider {
                override fun getToken() = token
                override suspend fun refresh() {
                    token = "token-2"
                }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun termsOfUseAcceptedStatusMeansOutdated() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(202))

        assertEquals(UpdateStatus.Outdated, TyneWsConfig.getClient().getVersionStatus("fr-FR"))

        val request = server.takeRequest()
        assertEquals("/tyne/v1/terms-of-use/tyne-gtou/current-status?ui_locales=fr-FR", request.path)
        // Only the prefix is checked because the token is shared by the class, and an earlier test
        // may already have refreshed it to token-2.
        assertTrue(request.getHeader("Authorization")!!.startsWith("Bearer token-"))
        assertEquals("", request.getHeader("Ocp-Apim-Subscription-Key"))
        assertEquals("Android/1.0 (release)", request.getHeader("User-Agent"))
    }

    @Test
    fun aServerErrorBecomesACallExceptionWithItsStatus() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        try {
            TyneWsConfig.getClient().getInstallations(null, null)
            fail("no exception")
        } catch (e: TyneException.CallException) {
            assertEquals(500, e.statusCode)
        }
        // The failed request is still taken from the server's queue, so a later test's takeRequest
        // does not receive it instead of its own.
        assertEquals("/tyne/v1/installations", server.takeRequest().path)
    }

    @Test
    fun aRejectedTokenIsRefreshedAndTheTripEventsSentAgain() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401).addHeader("WWW-Authenticate", "Bearer realm=\"tyne\""))
        server.enqueue(MockResponse().setResponseCode(200))

        assertTrue(TyneWsConfig.getClient().updateTripEvents(5L, "AFDD-1", arrayListOf<TripEvent>()))

        val rejected = server.takeRequest()
        assertEquals("/tyne/v1/installations/5/devices/AFDD-1/tripevents", rejected.path)
        assertEquals("application/merge-patch+json", rejected.getHeader("Content-Type"))
        // The second recorded request is the retry made after refresh, so it carries the token
        // that the provider's refresh assigned.
        assertEquals("Bearer token-2", server.takeRequest().getHeader("Authorization"))
    }
}
