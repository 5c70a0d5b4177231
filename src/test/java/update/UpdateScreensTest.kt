package update

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.LocationManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.device.db.DeviceDao
import app.device.db.RequestSource
import app.entity.AfddEntity
import app.entity.PackageUpdateEntity
import app.firmware.FirmwareStatus
import app.predicates.CoapTransport
import app.update.transfer.TransferFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.update.RecommendationsActivity
import com.meltevik.pilot.update.TransferActivity
import com.meltevik.pilot.update.UpdateActivity
import com.meltevik.pilot.update.viewmodel.fragment.TransferFragmentViewModel
import com.meltevik.pilot.update.viewmodel.fragment.UpdateFragmentViewModel
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlinx.coroutines.runBlocking
import org.eclipse.californium.core.coap.CoAP
import org.eclipse.californium.core.coap.Request
import org.eclipse.californium.core.coap.Response
import org.eclipse.californium.core.coap.Token
import org.eclipse.californium.core.network.serialization.UdpDataParser
import org.eclipse.californium.core.network.serialization.UdpDataSerializer
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.store.DataStoreProvider
import rollout.bo.PackageUpdate
import start.AppLauncher
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The firmware-update screens opened as Android opens them, for a device the app has stored with a
 * package update waiting.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateScreensTest {
    private val sender = CoapTransport.sender

    @Before
    fun keystore() {
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        CoapTransport.sender = sender
        stopKoin()
    }

    @Test
    fun updateScreenOfAStoredDeviceShowsTheFirstStepWithItsViewModelFromKoin() {
        storeDeviceWithPackageUpdate()

        val shown = AppLauncher().follow(screen(UpdateActivity::class.java))

        assertEquals(UpdateActivity::class.java, shown.javaClass)
        assertTrue(AppLauncher.texts(shown).containsAll(listOf("How to proceed", "AFDD 1")))
        assertEquals(UpdateFragmentViewModel::class.java, viewModelOf(shown).javaClass)
    }

    @Test
    fun recommendationsShowTheirWarningsAndTheTransferNamesTheDeviceWithItsErrorButtonsHidden() {
        storeDeviceWithPackageUpdate()
        phoneReady()

        val recommendations = AppLauncher().follow(screen(RecommendationsActivity::class.java))
        val warnings = listOf(R.string.tyne_title_update_duration, R.string.tyne_title_stay_near, R.string.tyne_title_do_not_quit, R.string.tyne_title_irreversible)
        assertTrue(AppLauncher.texts(recommendations).containsAll(warnings.map { recommendations.getString(it) }))

        // Until the transfer fails, the screen names the device and offers neither cancel nor diagnostic.
        val transfer = AppLauncher().follow(screen(TransferActivity::class.java))
        assertEquals("AFDD 1", transfer.title)
        val binding = (transfer as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TransferFragment>().single().viewDataBinding
        assertFalse(binding.cancelBtn.isShown || binding.diagnosticBtn.isShown)
    }

    @Test
    fun firmwareDataGoesInChunksAtTheirAddressWithTheirCrcAndEndsWhenEveryChunkIsAcknowledged() {
        storeDeviceWithPackageUpdate()
        phoneReady()
        val model = viewModelOf(AppLauncher().follow(screen(TransferActivity::class.java))) as TransferFragmentViewModel
        val requests = CopyOnWriteArrayList<Request>()
        // The device takes every chunk and echoes its token.
        CoapTransport.sender = { _, _, command, _ ->
            val request = UdpDataParser().parseMessage(command) as Request
            requests.add(request)
            val response = Response(CoAP.ResponseCode.CHANGED)
            response.type = CoAP.Type.ACK
            response.token = Token(request.tokenBytes)
            response.mid = 1
            UdpDataSerializer().getByteArray(response)
        }

        // 144 bytes (150 floored to 16), then the rest.
        model.firmwareSoftwareTransferData(ByteArray(153) { it.toByte() }, 0x08000000)
        AppLauncher.settle()

        assertEquals(listOf(144, 9), requests.map { it.payloadSize })
        assertEquals(listOf("1F00", "1F01"), requests.map { it.tokenString })
        // The first chunk goes to the operation's address (query 0: order byte, then 4 bytes).
        val address = ByteBuffer.wrap(requests[0].options.asSortedList().first { it.number == 15 }.value)
        assertEquals(0x08000000, address.get().let { address.int })
        // One progress step per acknowledged chunk, and the operation ended with the last.
        assertTrue(model.getChunksTransferred().isEmpty())
        assertEquals(2, model.getProgressBar().value)
    }

    /** The phone is ready: Bluetooth and location on, the Bluetooth permissions granted before. */
    private fun phoneReady() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    private fun storeDeviceWithPackageUpdate() = runBlocking {
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val koin = GlobalContext.get()
        val device = AfddEntity(ADDRESS, "AFDD 1", "1234", "pass", null, 32, "1.0.0", "", null, null, null, null, null, FirmwareStatus.Updatable)
        koin.get<DeviceDao>().insertDevices(arrayListOf(device))
        koin.get<RequestSource>().insertEntry(
            PackageUpdateEntity(ADDRESS, "deployment-7", PackageUpdate("Tyne", "AFDD", "2.0.0", "", "", 2, emptyList()))
        )
    }

    private fun screen(activity: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), activity)
        .putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", ADDRESS)
        .putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", "AFDD 1")

    /** The shown fragment's view model, the one Koin put in its activity. */
    private fun viewModelOf(activity: Activity): Any {
        val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SweetFragment<*, *>>().single()
        val viewModel = fragment.viewModel!!
        assertSame(viewModel, ViewModelProvider(activity)[viewModel.javaClass])
        return viewModel
    }

    private companion object {
        const val ADDRESS = "00:11:22:33:44:55"
    }
}
