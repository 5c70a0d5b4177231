package update

import app.firmware.FirmwareStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import update.UpdateScreensTest.Companion.ADDRESS

/**
 * The firmware check from the launcher's protection card, as in [UpdateScreensTest], with the rollout
 * stand-in holding a package changed after its signing: the device is not offered the update.
 * Its own class: the app's rollout client keeps its base URL for the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class TamperedPackageTest {
    private val update = UpdateScreensTest()

    @After
    fun stop() = update.stop()

    @Test
    fun aPackageChangedAfterItsSigningIsRefusedAndItsDownloadReportedFailed() {
        val scan = update.scan()
        val id = update.afdd.state.identifier
        update.rollout.packages[id] = update.rollout.packages.getValue(id).replace("\"variant\":\"C\"", "\"variant\":\"D\"")

        update.tapText(scan, ADDRESS)

        update.until { update.stored().firmwareStatus == FirmwareStatus.DownloadFailed }
        assertTrue(update.rollout.feedbacks.getValue(id).last().toString().startsWith("""{"execution":"download","result":{"finished":"failure"}"""))
    }
}
