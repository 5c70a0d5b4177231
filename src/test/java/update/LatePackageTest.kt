package update

import android.view.View
import app.device.db.RequestSource
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.db.PilotDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import update.UpdateScreensTest.Companion.ADDRESS

/**
 * The transfer of [UpdateScreensTest] when the device's package is read only after the device is ready on the
 * transfer screen (the database answering late): the transfer still runs once the package is there.
 * Its own class: the app's rollout client keeps its base URL for the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class LatePackageTest {
    private val update = UpdateScreensTest()

    @After
    fun stop() = update.stop()

    @Test
    fun aPackageReadAfterTheDeviceIsReadyIsTransferred() {
        val step = update.inBootloader()
        val packages = GlobalContext.get().get<RequestSource>()
        val entry = runBlocking { packages.loadEntry(ADDRESS) }!!
        GlobalContext.get().get<PilotDatabase>().openHelper.writableDatabase.delete("package_update", "btAddress = ?", arrayOf(ADDRESS))

        val transfer = update.tap(step.requireViewById<View>(R.id.secondary_button))
        AppLauncher.settle()
        runBlocking { packages.insertEntry(entry) }

        update.until { AppLauncher.texts(transfer).any { it.startsWith("Update done successfully") } }
        assertEquals(listOf(2, 2, 0), update.afdd.state.firmware[0]!!.first)
    }
}
