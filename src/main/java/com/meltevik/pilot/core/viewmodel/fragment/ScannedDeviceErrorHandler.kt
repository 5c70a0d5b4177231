/*
 * Forwards the error to a_2.a.e, with a collector typed for single BluetoothDevice values, as in a
 * catch action.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector
import kp.a_2

internal class ScannedDeviceErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<BluetoothDevice>, error: Throwable
    ) = a_2.a.e(error)

}
