package app.rollout

import android.app.Application
import android.content.Context
import app.result.Result
import com.meltevik.rollout.ws.exception.SignatureException
import kotlinx.coroutines.runBlocking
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
import standin.RolloutService

/** The firmware-update check against the rollout stand-in: a package changed after it was signed is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RolloutRepositoryTest {

    @Test
    fun aPackageChangedAfterItsSigningIsRefusedAndItsDownloadReportedFailed() = runBlocking {
        val rollout = RolloutService(mapOf("DEV1" to "1234"), mutableMapOf("DEV1" to RolloutService.firmwarePackage("2.0.0", byteArrayOf(2, 0, 0), listOf(2, 0, 0), "A"))).start()
        rollout.packages["DEV1"] = rollout.packages.getValue("DEV1").replace("\"variant\":\"A\"", "\"variant\":\"B\"")
        startKoin { modules(module { single<Context> { RuntimeEnvironment.getApplication() } }) }
        val firmwareData = DeviceFirmwareData("DEV1", "1.0.0", "A", null, null, null, null, null, null, null, null, null, null, null, null)

        val result = RolloutRepository.fetchPackageUpdate("DEV1", "1234", TargetType.Tyne, firmwareData)

        assertTrue(result.toString(), (result as Result.Failure).exception is SignatureException)
        assertTrue(rollout.feedbacks.getValue("DEV1").last().toString().startsWith("""{"execution":"download","result":{"finished":"failure"}"""))
        stopKoin()
        rollout.server.shutdown()
    }
}
