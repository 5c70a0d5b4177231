/*
 * Hands the throwable to a_2.a.e, with a collector typed for pairs whose first item is a
 * BluetoothDevice.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector
import kp.a_2

internal class DisconnectedDeviceErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Pair<BluetoothDevice, *>>, error: Throwable
    ) = a_2.a.e(error)

}
