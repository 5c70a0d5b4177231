package home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.device.db.GatewayDao
import app.entity.GatewayEntity
import app.gateway.Gateway
import com.meltevik.pilot.home.PilotHomeActivity
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel
import home.fragment.HomeFragment2
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.store.DataStoreProvider
import start.AppLauncher

/**
 * The gateway home screen opened from the launcher's automation card, as the user opens it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theHomeScreenListsAStoredGatewayThroughItsKoinViewModel() {
        AndroidKeyStoreStandIn.install()
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val launcher = AppLauncher()
        val launched = launcher.launch()
        // a gateway stored earlier; its model has no cloud domain and it has no address, so no probe goes out
        val stored = Gateway("TJA560", "tja560-0001.local", null, null, "TJA560-0001", "Workshop controller", null, null, null, null)
        runBlocking { GlobalContext.get().get<GatewayDao>().insert(GatewayEntity("TJA560-0001", stored)) }

        val home = launcher.click(clickableShowing(launched, launched.getString(com.hager.hagerpilot.R.string.pilot_card_title_automation)))

        assertEquals(PilotHomeActivity::class.java, home.javaClass)
        val fragment = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single()
        assertEquals(HomeFragmentViewModel::class.java, fragment.viewModel.javaClass)
        assertSame(fragment.viewModel, ViewModelProvider(home)[HomeFragmentViewModel::class.java])
        // the list shows once the network discovery (3 s per service type) has answered
        for (i in 0 until 20) {
            if (AppLauncher.texts(home).contains("Workshop controller")) break
            AppLauncher.settle()
        }
        assertTrue(AppLauncher.texts(home).toString(), AppLauncher.texts(home).contains("Workshop controller"))
    }

    @Test
    fun aDiscoveredGatewayWithTheSerialOfAStoredOneIsListedOnceAsStored() {
        AndroidKeyStoreStandIn.install()
        val viewModel = HomeFragmentViewModel(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        val stored = Gateway("TJA560", "stored.local", null, null, "TJA560-0001", "Stored name", null, null, null, null)
        val sameDiscovered = Gateway("TJA560", "found.local", null, "found.local", "TJA560-0001", "Found name", null, null, null, null)
        val otherDiscovered = Gateway("TJA560", "other.local", null, "other.local", "TJA560-0002", "Other", null, null, null, null)

        val listed = viewModel.mergeGateway(listOf(sameDiscovered, otherDiscovered, otherDiscovered), listOf(GatewayEntity("TJA560-0001", stored)))

        assertEquals(listOf(stored, otherDiscovered), listed)
    }

    private fun clickableShowing(activity: Activity, text: String): View =
        AppLauncher.clickables(activity).first { shows(it, text) }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
