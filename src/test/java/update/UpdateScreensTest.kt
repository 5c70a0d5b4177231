package update

import android.app.Activity
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.afdd.FirmwareUpdateItem
import app.firmware.FirmwareStatus
import app.protection.ProductFragment
import com.airbnb.lottie.LottieAnimationView
import com.meltevik.pilot.afdd.databinding.FragmentProductBinding
import androidx.fragment.app.FragmentActivity
import com.hager.hagerpilot.R
import com.meltevik.pilot.update.TransferActivity
import com.meltevik.pilot.update.UpdateActivity
import com.meltevik.pilot.core.viewmodel.fragment.DeviceInformationTest.Companion.deviceDao
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.store.DataStoreProvider
import standin.AfddDevice
import standin.RolloutService
import standin.TyneCloud
import start.AppLauncher
import start.signedIn

/**
 * A firmware update as a user runs it from the launcher's protection card, on the device, cloud and
 * rollout stand-ins: scan, connect (the firmware check finds the deployment), product page, update,
 * recommendations, the two preparation steps (the short press puts the device in its bootloader), the
 * transfer to "update done".
 */
@RunWith(RobolectricTestRunner::class)
class UpdateScreensTest {
    internal val afdd = AfddDevice(ADDRESS)
    private val image = byteArrayOf(2, 2, 0) + ByteArray(200) { it.toByte() }
    internal val rollout = RolloutService(
        mapOf(afdd.state.identifier to afdd.state.passcode),
        mutableMapOf(afdd.state.identifier to RolloutService.firmwarePackage("2.2.0", image, listOf(2, 0, 0), "C")),
        TyneCloud(mapOf(afdd.state.identifier to afdd.state.passcode)),
    )
    private val launcher = AppLauncher()

    @After
    fun stop() {
        stopKoin()
        rollout.server.shutdown()
    }

    /** The scan screen from the launcher's protection card, with consent given, the user signed in and the stand-ins started. */
    internal fun scan(): Activity {
        AndroidKeyStoreStandIn.install()
        runBlocking(DataStoreProvider.scope.coroutineContext) {
            DataStoreProvider.storeGdprAccepted(true)
            DataStoreProvider.storeDisclaimerAccepted(true)
            DataStoreProvider.storeOnboardingAccepted(true)
        }
        signedIn()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        rollout.start()
        afdd.advertise()

        val menu = launcher.click(launcher.launch().requireViewById<View>(com.hager.hagerpilot.launcher.R.id.second_item))
        val steps = tapText(menu, menu.getString(R.string.tyne_home_raw_title_update_firmware_afdd))
        val next = steps.requireViewById<View>(R.id.next_button)
        until { next.visibility == View.VISIBLE }
        return launcher.click(next)
    }

    @Test
    fun anUpdateFromTheProtectionCardInstallsThePackageAndReportsItsSuccess() {
        val recommendations = recommendations(scan())
        val warnings = listOf(R.string.tyne_title_update_duration, R.string.tyne_title_stay_near, R.string.tyne_title_do_not_quit, R.string.tyne_title_irreversible)
        assertTrue(AppLauncher.texts(recommendations).containsAll(warnings.map { recommendations.getString(it) }))
        val update = tap(recommendations.requireViewById<View>(R.id.progress_button))
        assertEquals(UpdateActivity::class.java, update.javaClass)
        // The first step, the discharge, plays its own animation.
        val animation = LottieAnimationView::class.java.getDeclaredField("animationResId").apply { isAccessible = true }
        assertEquals(R.raw.animation_discharge, animation.get(update.requireViewById(R.id.animation)))
        tap(update.requireViewById<View>(R.id.secondary_button))
        until { afdd.state.updateMode }
        // Step 2 waits for the short press that puts the device in its bootloader.
        assertFalse(update.requireViewById<View>(R.id.secondary_button).isEnabled)
        afdd.shortPress()
        val transfer = tap(update.requireViewById<View>(R.id.secondary_button))
        assertEquals(TransferActivity::class.java, transfer.javaClass)
        // Until the transfer fails, the screen names the device and offers neither cancel nor diagnostic.
        assertEquals(recommendations.title, transfer.title)
        assertFalse(transfer.requireViewById<View>(R.id.cancel_btn).isShown || transfer.requireViewById<View>(R.id.diagnostic_btn).isShown)

        until { AppLauncher.texts(transfer).any { it.startsWith("Update done successfully: version 2.2.0 - C installed") } }
        assertEquals(listOf(2, 2, 0), afdd.state.firmware[0]!!.first)
        assertEquals("2.0.0 C", afdd.state.productVersion.joinToString(".") + " " + afdd.state.productVariant)
        assertTrue(afdd.state.encryptionKey.contentEquals(rollout.encryptionKeys["key-${afdd.state.identifier}"]))
        assertEquals("2.0.0" to FirmwareStatus.UpToDate, stored().productVersion to stored().firmwareStatus)
        assertTrue(rollout.feedbacks.getValue(afdd.state.identifier).last().toString().startsWith(RolloutService.CLOSED_WITH_SUCCESS))
    }

    /** Connected, the device is read and checked against the rollout service: its card then opens the product page, whose update opens the recommendations. */
    internal fun recommendations(scan: Activity): Activity {
        tapText(scan, ADDRESS)
        until { stored().firmwareStatus == FirmwareStatus.Updatable }
        val product = tapText(scan, ADDRESS)
        tapText(product, product.getString(R.string.tyne_title_product_information))
        return tap(updateItemOf(product))
    }

    /** The update's preparation screen once both steps are done: update mode on, and the short press made. */
    internal fun inBootloader(): Activity {
        val step = tap(recommendations(scan()).requireViewById<View>(R.id.progress_button))
        tap(step.requireViewById<View>(R.id.secondary_button))
        until { afdd.state.updateMode }
        afdd.shortPress()
        return step
    }

    internal fun stored() = runBlocking { deviceDao().observeByAddress(ADDRESS).first() }.afdd

    /** Taps the row showing the text and follows the screen it opens. */
    internal fun tapText(activity: Activity, text: String): Activity {
        var row: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!row.isClickable) row = row.parent as View
        return tap(row)
    }


    /** Taps the view once it is enabled, as a user can. */
    internal fun tap(view: View): Activity {
        until { view.isEnabled }
        return launcher.click(view)
    }

    /** The product tab's update button, an item of its details list. */
    private fun updateItemOf(product: Activity): View {
        val fragment = (product as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProductFragment>().single()
        val list = (fragment.viewDataBinding as FragmentProductBinding).detailsList
        val position = (0 until fragment.sectionsAdapter.itemCount).first { fragment.sectionsAdapter.getItem(it) is FirmwareUpdateItem }
        list.scrollToPosition(position)
        AppLauncher.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    internal fun until(condition: () -> Boolean) {
        repeat(120) { if (!condition()) AppLauncher.settle() }
        assertTrue(condition())
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    internal companion object {
        const val ADDRESS = "00:11:22:33:44:55"
    }
}
