package com.meltevik.pilot.core.viewmodel.fragment

import com.meltevik.pilot.core.viewmodel.fragment.DeviceInformationTest.Companion.ADDRESS
import com.meltevik.pilot.core.viewmodel.fragment.DeviceInformationTest.Companion.connectedDeviceViewModel
import com.meltevik.pilot.core.viewmodel.fragment.DeviceInformationTest.Companion.deviceDao
import com.meltevik.pilot.core.viewmodel.fragment.DeviceInformationTest.Companion.whileMainLooperRuns
import kotlinx.coroutines.flow.first
import org.eclipse.californium.core.coap.CoAP
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.AfddDevice

/**
 * A read the connected device answers with an error code gives null and leaves the device's row as it was.
 * (A class of its own: the app's BLE connections live for the process, and each test class gets one.)
 */
@RunWith(RobolectricTestRunner::class)
class DeviceReadRefusedTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun refusedIdentifierReadGivesNullAndStoresNothing() {
        val afdd = AfddDevice(ADDRESS)
        afdd.errors["0026"] = CoAP.ResponseCode.NOT_FOUND
        val viewModel = connectedDeviceViewModel(afdd)

        assertNull(whileMainLooperRuns { viewModel.fetchIdentifier(ADDRESS) })
        assertNull(whileMainLooperRuns { deviceDao().observeByAddress(ADDRESS).first() }.afdd.identifier)
    }
}
