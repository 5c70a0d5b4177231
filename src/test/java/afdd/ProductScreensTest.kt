package afdd

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.coap.FirmwareApi
import app.device.db.DeviceDao
import app.device.db.InstallationDao
import app.device.db.ItemRequestSource
import app.entity.AfddEntity
import app.entity.InstallationEntity
import app.entity.TripEntity
import app.firmware.FirmwareStatus
import app.model.Device
import app.model.Installation2
import app.model.Room
import app.model.RoomType
import app.protection.EventHistoryFragment
import app.protection.ProductEventHistoryPagerFragment
import com.meltevik.pilot.afdd.ModifyProductDescriptionActivity
import com.meltevik.pilot.afdd.ProductEventHistoryPagerActivity
import com.meltevik.pilot.afdd.ProtectionRoomsAppliancesActivity
import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductEventHistoryPagerFragmentViewModel
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.lifecycle.ViewModelProvider
import preferences.store.DataStoreProvider
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import standin.TyneCloud
import start.AppLauncher
import com.meltevik.uitoolkit.progressbutton.ProgressButton

/**
 * The product page of a stored AFDD, opened as the product list opens it (address and name extras):
 * the product tab shows the stored facts, the event history tab the stored trips; the opened
 * description shows every row, and its modify button opens the stored floor and protected rooms, which
 * show the user's changes and are saved to the cloud for this device, not for the others of its installation.
 */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {

    private var cloud: TyneCloud? = null

    @After
    fun stop() {
        stopKoin()
        cloud?.server?.shutdown()
    }

    @Test
    fun productPageShowsTheStoredDeviceAndItsTrips() {
        val intent = storedDevice()
        val shown = Robolectric.buildActivity(ProductEventHistoryPagerActivity::class.java, intent).setup().get()
        AppLauncher.settle()
        clickRowOf(shown, shown.getString(com.hager.hagerpilot.R.string.tyne_title_product_information))

        val texts = AppLauncher.texts(shown)
        assertTrue(texts.toString(), texts.contains("AFDD 1"))
        assertTrue(texts.toString(), texts.contains("ARC116"))
        assertTrue(texts.toString(), texts.contains(shown.getString(com.hager.hagerpilot.R.string.tyne_string_gf_trip)))
        assertTrue(texts.toString(), texts.contains("Trip counter: 3"))
        assertTrue(texts.toString(), texts.contains("Lifetime before trip: 2 days 1 hours"))

        // the pages' view models come from Koin's AFDD module, kept by the activity
        val pager = (shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductEventHistoryPagerFragment>().single()
        assertEquals(ProductEventHistoryPagerFragmentViewModel::class.java, pager.viewModel.javaClass)
        val history = pager.childFragmentManager.fragments.filterIsInstance<EventHistoryFragment>().single()
        assertSame(history.viewModel, ViewModelProvider(shown)[EventHistoryFragmentViewModel::class.java])
    }

    /** On a screen tall enough for every row. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theOpenedDescriptionShowsAllItsRowsAndItsModifyButtonOpensTheStoredInformationSavedForThisDeviceOnly() {
        val intent = storedDevice()
        val cloud = TyneCloud(emptyMap()).start().also { this.cloud = it }
        val room = Room(roomType = RoomType.Kitchen)
        val device = Device(DEVICE_ID, "ARC116", "AFDD 1", 2, 5, null, null, listOf(room), null)
        // another device of the same installation, on the ground floor
        val other = Device("ID-2", "ARC116", "AFDD 2", 0, 1, null, null, emptyList(), null)
        runBlocking { GlobalContext.get().get<InstallationDao>().insert(InstallationEntity(ADDRESS, Installation2(7L, "Home", null, listOf(device, other), emptyList(), emptyList()))) }
        val shown = Robolectric.buildActivity(ProductEventHistoryPagerActivity::class.java, intent).setup().get()
        AppLauncher.settle()

        clickRowOf(shown, shown.getString(com.hager.hagerpilot.R.string.tyne_title_product_description))
        clickRowOf(shown, shown.getString(com.hager.hagerpilot.R.string.tyne_product_page_button_modify))
        // the page asked for the Bluetooth permissions first
        val started = generateSequence { shadowOf(shown).nextStartedActivity }.first { it.component != null }
        val modify = Robolectric.buildActivity(ModifyProductDescriptionActivity::class.java, started).setup().get()
        AppLauncher.settle()

        assertTrue(AppLauncher.texts(modify).toString(), AppLauncher.texts(modify).containsAll(listOf("Floor", "2", "Protected rooms", "Kitchen")))

        // one more floor, and one more room ticked in the rooms chooser
        clickRowOf(modify, "+")
        clickRowOf(modify, "Kitchen")
        val request = generateSequence { shadowOf(modify).nextStartedActivityForResult }.first { it.intent.component != null }
        val chooser = Robolectric.buildActivity(ProtectionRoomsAppliancesActivity::class.java, request.intent).setup().get()
        AppLauncher.settle()
        clickRowOf(chooser, "Bathroom")
        clickRowOf(chooser, chooser.getString(com.hager.hagerpilot.R.string.tyne_protected_button_validate))
        shadowOf(modify).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        AppLauncher.settle()

        assertTrue(AppLauncher.texts(modify).toString(), AppLauncher.texts(modify).containsAll(listOf("3", "Bathroom, Kitchen")))
        // online, the changes can be saved: they go to this device, and the other one keeps its floor
        val save = modify.requireViewById<ProgressButton>(com.hager.hagerpilot.R.id.submit_button)
        assertTrue(save.progressButtonModel!!.isEnabled)
        save.performClick()
        repeat(20) { if (cloud.installations[7L] == null) AppLauncher.settle() }
        val floors = cloud.installations.getValue(7L)["devices"]!!.jsonArray.associate { it.jsonObject["deviceId"]!!.jsonPrimitive.content to it.jsonObject["floor"]!!.jsonPrimitive.int }
        assertEquals(mapOf(DEVICE_ID to 3, "ID-2" to 0), floors)
    }

    /** A stored AFDD with a trip, and the intent the product list opens its page with. */
    private fun storedDevice(): Intent {
        AndroidKeyStoreStandIn.install()
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<DeviceDao>().insertDevices(arrayListOf(AfddEntity(
                ADDRESS, "AFDD 1", DEVICE_ID, "1234", "ARC116", 16, "2.1.0", "B",
                FirmwareApi.SafebootMode.AC, byteArrayOf(1, 2, 3), 6000, 30, "kitchen line", FirmwareStatus.UpToDate,
            )))
            // a GF trip (cause code 5) after two days and one hour
            koin.get<ItemRequestSource>().saveItemList(ADDRESS, arrayListOf(TripEntity(ADDRESS, FirmwareApi.TripRecord(3, 5, 2 * 24 * 3600 + 3600, 0, 0, 0))))
        }
        return Intent(RuntimeEnvironment.getApplication(), ProductEventHistoryPagerActivity::class.java)
            .putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", ADDRESS)
            .putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", "AFDD 1")
    }

    private fun clickRowOf(activity: android.app.Activity, text: String) {
        rowOf(activity, text).performClick()
        AppLauncher.settle()
    }

    private fun rowOf(activity: android.app.Activity, text: String): View {
        val label = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        var row: View = label
        while (!row.isClickable) row = row.parent as View
        return row
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private companion object {
        const val ADDRESS = "00:11:22:33:44:55"
        const val DEVICE_ID = "ID-1"
    }
}
