/*
 * Fetches installations from a loopback server whose first answer is a 401. The caller must then
 * call the token provider's refresh and repeat the request with the new bearer token and a
 * Refresh-Token header. The installation list is parsed from the second answer.
 */
package app.network

import app.config.BaseUrls
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress

/** The Domovea installations call against a local server, through the app's client and its 401 refresh. */
class DomoveaWebServiceCallerTest {

    @Test
    fun installationsAreFetchedAgainWithTheRefreshedTokenAfterA401() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getLoopbackAddress(), 0)
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""[{"installationId":7,"serialNumber":"SN-7","authorizationGroups":["ownerActive"]}]"""))
        System.setProperty(BaseUrls.SERVER_URL_PROPERTY, server.url("/").toString())
        // The provider reads this variable on each call, so after refreshToken the next header
        // carries "second".
        var token = "first"
        // Config is shared object state, so these values stay set for any later test in the same
        // JVM.
        DomoveaWebServiceCaller.Config.environment = 3
        DomoveaWebServiceCaller.Config.buildConfig = 2
        DomoveaWebServiceCaller.Config.subscriptionKey = ""
        DomoveaWebServiceCaller.Config.tokenProvider = object : DomoveaWebServiceCaller.TokenProvider {
            override fun getAccessToken() = token
            override suspend fun refreshToken() {
                token = "second"
            }
        }

        val installations = DomoveaWebServiceCaller.fetchInstallations(0)

        assertEquals(listOf(7L), installations?.map { it.installationId })
        val first = server.takeRequest()
        assertEquals("/iot/domovea/v1/installations", first.path)
        assertEquals("bearer first", first.getHeader("Authorization"))
        // An empty subscription key is still sent, as an empty header.
        assertEquals("", first.getHeader("Ocp-Apim-Subscription-Key"))
        val retry = server.takeRequest()
        // values lists every Authorization header, so a single entry shows the retry replaced the
        // old token rather than adding a second header.
        assertEquals(listOf("bearer second"), retry.headers.values("Authorization"))
        assertEquals("done", retry.getHeader("Refresh-Token"))
        server.shutdown()
    }
}
