package app.rollout

import android.app.Application
import android.content.Context
import app.config.BaseUrls
import app.result.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rollout.bo.DeviceFirmwareData
import rollout.bo.TargetType
import java.net.InetAddress
import java.util.Collections

/** The firmware-update check against a local rollout service: provisioning, device registration, deployment, package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RolloutRepositoryTest {

    @Test
    fun aDeploymentWithAPackageIsAnUpdateAndItsDownloadIsReported() = runBlocking {
        val server = MockWebServer()
        server.start(InetAddress.getLoopbackAddress(), 0)
        val base = server.url("/").toString().trimEnd('/')
        val feedbacks = Collections.synchronizedList(mutableListOf<String>())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/configuration/v1.0/devices/DEV1" -> MockResponse().setBody(
                    """{"creationDate":"2024-01-01","deviceId":"DEV1","fleetManagerConnectionData":{"endpoint":"$base/fleet",""" +
                        """"securityData":{"secretKeyValue":"target-token"},"securityMode":"token"},"id":3,"softwarePackageAuthentification":"none"}"""
                )
                "/fleet/DEV1" -> MockResponse().setBody(
                    """{"config":{"polling":{"sleep":"00:05:00"}},"_links":{"configData":null,"installedBase":null,"cancelAction":null,""" +
                        """"deploymentBase":{"href":"$base/fleet/DEV1/deploymentBase/7"}}}"""
                )
                "/fleet/DEV1/deploymentBase/7" -> MockResponse().setBody(
                    """{"id":"7","deployment":{"download":"forced","update":"forced","chunks":[{"part":"os","version":"2.0.0","name":"afdd",""" +
                        """"metadata":[{"key":"size","value":"1"}],"artifacts":[{"filename":"package.json","size":2,""" +
                        """"hashes":{"md5":"","sha1":"","sha256":""},"_links":{"download":{"href":"$base/artifact/package.json"}}}]}]}}"""
                )
                "/artifact/package.json" -> MockResponse().setBody(
                    """{"productType":"AFDD","name":"afdd","version":"2.0.0","variant":"A","description":"","totalUpgrades":0,"operations":[]}"""
                )
                "/fleet/DEV1/deploymentBase/7/feedback" -> {
                    feedbacks.add(request.body.readUtf8())
                    MockResponse()
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        System.setProperty(BaseUrls.SERVER_URL_PROPERTY, base)
        startKoin { modules(module { single<Context> { RuntimeEnvironment.getApplication() } }) }
        val firmwareData = DeviceFirmwareData("DEV1", "1.0.0", "A", null, null, null, null, null, null, null, null, null, null, null, null)

        val result = RolloutRepository.fetchPackageUpdate("DEV1", "1234", TargetType.Tyne, firmwareData)

        assertTrue(result.toString(), result is Result.Updatable)
        result as Result.Updatable
        assertEquals("7", result.id)
        assertEquals("2.0.0", result.packageUpdate.version)
        // Two download reports: the download itself, then the signature check's outcome with the time it took.
        assertEquals(2, feedbacks.size)
        assertTrue(feedbacks[1], feedbacks[1].contains("Download time:"))
        stopKoin()
        server.shutdown()
    }
}
