package tyne.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.meltevik.pilot.tyne.home.MenuActivity
import com.meltevik.pilot.tyne.home.fragment.HomeFragment
import com.meltevik.pilot.tyne.home.viewmodel.fragment.HomeFragmentViewModel
import homeitem.HomeItem
import keystore.AndroidKeyStoreStandIn
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import preferences.store.DataStoreProvider
import standin.AfddDevice
import standin.TyneCloud
import start.AppLauncher
import start.signedIn

/**
 * The launcher's protection card opens the Tyne home, which lists the diagnostic guide, then the
 * firmware update, from the view model Koin put in the activity; also once the check of the terms
 * fell due, after checking them. Its products tab lists the devices read from the scan, by the name
 * the device's installation was created with.
 */
@RunWith(RobolectricTestRunner::class)
class ProtectionCardTest {
    private var cloud: TyneCloud? = null

    @After
    fun stop() {
        stopKoin()
        cloud?.server?.shutdown()
    }

    @Test
    fun theProtectionCardOpensTheTyneHomeList() {
        val launcher = AppLauncher()
        val menu = tyneHome(launcher)

        assertEquals(MenuActivity::class.java, menu.javaClass)
        val fragment = (menu as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertSame(fragment.viewModel, ViewModelProvider(menu)[HomeFragmentViewModel::class.java])
        val adapter = fragment.adapter.value
        val shown = (0 until adapter.itemCount).map { adapter.getItem(it) as HomeItem }
        assertEquals(
            listOf("com.meltevik.pilot.diagnostic.WelleRixActivity", "com.meltevik.pilot.scan.DetectionStepsActivity"),
            shown.map { it.model.fgIntent.component!!.className },
        )
        val texts = AppLauncher.texts(menu)
        assertTrue(texts.contains(menu.getString(com.hager.hagerpilot.R.string.tyne_home_raw_title_diagnose_AFDD)))
        assertTrue(texts.contains(menu.getString(com.hager.hagerpilot.R.string.tyne_home_raw_title_update_firmware_afdd)))
    }

    @Test
    fun aDeviceReadFromTheScanIsListedUnderProductsByItsName() {
        AndroidKeyStoreStandIn.install()
        val afdd = AfddDevice("00:11:22:33:44:55", name = "Kitchen line")
        val cloud = TyneCloud(mapOf(afdd.state.identifier to afdd.state.passcode)).start().also { this.cloud = it }
        afdd.advertise()
        val launcher = AppLauncher()
        val menu = tyneHome(launcher)

        val steps = launcher.click(rowOf(menu, menu.getString(com.hager.hagerpilot.R.string.tyne_home_raw_title_update_firmware_afdd)))
        val next = steps.findViewById<View>(com.hager.hagerpilot.scan.R.id.next_button)!!
        repeat(20) { if (!next.isShown) AppLauncher.settle() }
        val scan = launcher.click(next)
        launcher.click(rowOf(scan, afdd.name))
        afdd.acceptConnection()
        // The connected card asks its screen to read the device, which files it in the cloud.
        repeat(40) { if (cloud.installations.values.none { it["devices"]?.jsonArray?.isNotEmpty() == true }) AppLauncher.settle() }
        menu.findViewById<View>(com.hager.hagerpilot.tyne_home.R.id.products_menu)!!.performClick()
        AppLauncher.settle()

        assertEquals(afdd.name, cloud.installations.values.single()["name"]?.jsonPrimitive?.content)
        assertTrue(AppLauncher.texts(menu).toString(), AppLauncher.texts(menu).contains(afdd.name))
    }

    @Test
    fun aTapOnceTheTermsCheckFellDueChecksThemAndOpensTheTyneHome() {
        cloud = TyneCloud(emptyMap()).start()
        val menu = tyneHome(AppLauncher()) {
            // the next check of the terms fell due while the launcher was open
            runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.putPreference(DataStoreProvider.gtuLastRequestKey, 0L) }
        }

        assertEquals(MenuActivity::class.java, menu.javaClass)
        assertTrue(runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGtuLastRequestTime() } > System.currentTimeMillis())
    }

    /** The launcher's protection card tapped, with consent given and the user signed in. */
    private fun tyneHome(launcher: AppLauncher, beforeTap: () -> Unit = {}): Activity {
        runBlocking(DataStoreProvider.scope.coroutineContext) {
            DataStoreProvider.storeGdprAccepted(true)
            DataStoreProvider.storeDisclaimerAccepted(true)
            DataStoreProvider.storeOnboardingAccepted(true)
        }
        signedIn()
        val launched = launcher.launch()
        beforeTap()
        return launcher.click(launched.findViewById(com.hager.hagerpilot.launcher.R.id.second_item))
    }

    /** The clickable row holding the text. */
    private fun rowOf(activity: Activity, text: String): View {
        var row: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (!row.isClickable) row = row.parent as View
        return row
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

}
