/*
 * Sends the provisioning request to a loopback MockWebServer. Two identical calls must give equal
 * results from a single HTTP request with the expected path and a Basic Authorization header. A
 * package with no signatures must fail verification.
 */
package app.api

import android.app.Application
import android.content.Context
import app.config.BaseUrls
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress

/** The rollout provisioning call against a local server, through the app's client and its response cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RolloutWSCallerTest {

    /**
     * runBlocking returns its last expression, and each body here ends in a Unit call, so the
     * method compiles to the void return JUnit needs.
     */
    @Test
    fun provisioningIsAskedOnceAndThenServedFromTheCache() = runBlocking {
        val server = MockWebServer()
        // Port 0 lets the system choose a free port, and binding to loopback keeps the server off
        // other interfaces.
        server.start(InetAddress.getLoopbackAddress(), 0)
        // The caller's base URL comes from this system property, which stays set for the rest of
        // the JVM.
        System.setProperty(BaseUrls.SERVER_URL_PROPERTY, server.url("/").toString())
        // Koin holds only the application Context here, and that is all this call needs from it.
        startKoin { modules(module { single<Context> { RuntimeEnvironment.getApplication() } }) }
        server.enqueue(
            MockResponse().setBody(
                """{"creationDate":"2024-01-01","deviceId":"DEV1","fleetManagerConnectionData":{"endpoint":"http://fleet",""" +
                    """"securityData":{"secretKeyValue":"target-token"},"securityMode":"token"},"id":3,"softwarePackageAuthentification":"none"}"""
            )
        )

        val first = RolloutWSCaller.requestProvisioning("DEV1", "1234")
        val second = RolloutWSCaller.requestProvisioning("DEV1", "1234")

        assertEquals("target-token", first?.fleetManagerConnectionData?.securityData?.secretKeyValue)
        assertEquals(first, second)
        // Two calls made one request, so the second result came from the response cache and not
        // from the server.
        assertEquals(1, server.requestCount)
        val request = server.takeRequest()
        assertEquals("/configuration/v1.0/devices/DEV1", request.path)
        assertEquals("Basic REVWMToxMjM0", request.getHeader("Authorization"))
        assertNull(request.getHeader("X-APOLLO-CACHE-KEY"))
        stopKoin()
        server.shutdown()
    }

    @Test
    fun aPackageWithNoSignatureIsRefused() = runBlocking {
        // With an empty signature list the check returns false, even for a payload with no
        // operations.
        assertFalse(RolloutWSCaller.verifySignature("""{"operations":[]}""", emptyList()))
    }
}
