package app.remote

import app.config.BaseUrls
import app.model.UpdateStatus
import com.meltevik.tyne.error.TyneException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import java.net.InetAddress

/** The Tyne client as the app builds it (TyneWsConfig), against a local server. */
class TyneWSTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(InetAddress.getLoopbackAddress(), 0)
            System.setProperty(BaseUrls.SERVER_URL_PROPERTY, server.url("/").toString())
            TyneWsConfig.TyneWsSettings.environment = 4
            TyneWsConfig.TyneWsSettings.buildConfig = 2
            TyneWsConfig.TyneWsSettings.subscriptionKey = ""
            TyneWsConfig.TyneWsSettings.tokenProvider = object : TyneWsConfig.TokenProvider {
                override fun getToken() = "token-1"
                override suspend fun refresh() {}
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
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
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
        assertEquals("/tyne/v1/installations", server.takeRequest().path)
    }
}
