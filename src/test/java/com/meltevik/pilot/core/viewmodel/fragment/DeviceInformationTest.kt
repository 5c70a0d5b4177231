package com.meltevik.pilot.core.viewmodel.fragment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.coap.FirmwareApi
import app.device.db.DeviceDao
import app.di.CGUModule
import app.entity.AfddEntity
import app.entity.TripEntity
import app.firmware.FirmwareStatus
import ble.BleManager
import com.meltevik.pilot.cgu.viewmodel.fragment.CGUFragmentViewModel
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.store.DataStoreProvider
import standin.AfddDevice
import standin.TyneCloud
import start.AppLauncher

/**
 * A connected device read through a screen's view model: its facts go into its afdd row, its trips
 * (two pages) into the trip table, and the installation the cloud knows it by into the installation table.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceInformationTest {
    private val afdd = AfddDevice(ADDRESS, state = AfddDevice.State(trips = (1L..10L).map { listOf(it, 2, 1000 * it, 3, 7, 8) }))
    private val cloud = TyneCloud(mapOf(afdd.state.identifier to afdd.state.passcode))

    @After
    fun stop() {
        stopKoin()
        cloud.server.shutdown()
    }

    @Test
    fun connectedDeviceFactsTripsAndCreatedInstallationAreStored() {
        cloud.start()
        val viewModel = connectedDeviceViewModel(afdd)

        val identifier = whileMainLooperRuns {
            viewModel.fetchCommercialReference(ADDRESS)
            viewModel.fetchDeviceType(ADDRESS)
            viewModel.fetchPasscode(ADDRESS)
            viewModel.fetchNominalRating(ADDRESS)
            viewModel.fetchRatedResidualOperatingCurrent(ADDRESS)
            viewModel.fetchRCDType(ADDRESS)
            viewModel.fetchShortCircuitCurrent(ADDRESS)
            viewModel.fetchProductVersion(ADDRESS)
            viewModel.fetchProductVariant(ADDRESS)
            viewModel.fetchTripEvents(ADDRESS)
            viewModel.fetchIdentifier(ADDRESS)
        }
        viewModel.fetchInstallation(ADDRESS, identifier, afdd.state.passcode, "Kitchen", afdd.state.commercialReference)

        val stored = whileMainLooperRuns {
            withTimeout(10_000) { deviceDao().observeByAddress(ADDRESS).first { it.installation != null } }
        }
        // The row's product bytes compare by identity in equals; its text shows them.
        assertEquals(
            AfddEntity(ADDRESS, afdd.name, "AFDD-0001", "4711", "ARC116", 16, "1.0.3", "B", FirmwareApi.SafebootMode.A,
                byteArrayOf(1, 2), 6000, 30, null, FirmwareStatus.Unknown).toString(),
            stored.afdd.toString(),
        )
        assertEquals((1L..10L).map { TripEntity(ADDRESS, FirmwareApi.TripRecord(it, 3, 1000 * it, 3, 7, 8)) }, stored.trips)
        assertEquals(cloud.installations.keys.single(), stored.installation.installation.installationId)
        assertEquals("Kitchen", stored.installation.installation.name)
    }

    companion object {
        const val ADDRESS = "00:11:22:33:44:55"

        /**
         * The app started with consent given, the device connected through BleManager and its row stored by
         * the view model's connected-devices flow; the view model is the terms screen's, from Koin.
         */
        fun connectedDeviceViewModel(afdd: AfddDevice): BaseTyneViewModel {
            AndroidKeyStoreStandIn.install()
            runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
            AppLauncher().launch()
            loadKoinModules(CGUModule.cguModule)
            val viewModel = GlobalContext.get().get<CGUFragmentViewModel> { parametersOf(SavedStateHandle()) }

            afdd.advertise()
            BleManager.connect(afdd.address)
            afdd.acceptConnection()
            whileMainLooperRuns { withTimeout(5_000) { viewModel.connectedDevices.first { it.isNotEmpty() } } }
            return viewModel
        }

        fun deviceDao(): DeviceDao = GlobalContext.get().get()

        /** Runs the block off the main thread while the main looper delivers the GATT broadcasts. */
        fun <T> whileMainLooperRuns(block: suspend () -> T): T {
            val result = CoroutineScope(Dispatchers.IO).async { block() }
            while (!result.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return runBlocking { result.await() }
        }
    }
}
