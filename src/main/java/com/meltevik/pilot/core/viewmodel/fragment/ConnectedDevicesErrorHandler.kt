/*
 * Forwards the throwable to a_2.a.e, with a collector typed for lists of BluetoothDevice, as in a
 * Flow catch action.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector
import kp.a_2

internal class ConnectedDevicesErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<List<BluetoothDevice>>, error: Throwable
    ) = a_2.a.e(error)

}
