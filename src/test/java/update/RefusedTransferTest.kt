package update

import android.view.View
import com.hager.hagerpilot.R
import org.eclipse.californium.core.coap.CoAP
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher

/**
 * The transfer of [UpdateScreensTest] when the device refuses its start: the screen stops on the error and
 * offers cancel and diagnostic, without starting the transfer again by itself.
 * Its own class: the app's rollout client keeps its base URL for the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RefusedTransferTest {
    private val update = UpdateScreensTest()

    @After
    fun stop() = update.stop()

    @Test
    fun aTransferTheDeviceRefusesStopsOnTheErrorWithCancelAndDiagnostic() {
        val step = update.inBootloader()
        update.afdd.errors["0012"] = CoAP.ResponseCode.INTERNAL_SERVER_ERROR

        val transfer = update.tap(step.requireViewById<View>(R.id.secondary_button))
        val cancel = transfer.requireViewById<View>(R.id.cancel_btn)
        update.until { cancel.isShown }
        repeat(5) { AppLauncher.settle() }

        assertTrue(cancel.isShown && transfer.requireViewById<View>(R.id.diagnostic_btn).isShown)
        assertTrue(update.afdd.state.image.isEmpty())
    }
}
