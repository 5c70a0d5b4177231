package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.k0_2
import status.ConnectionState

/**
 * Accept any changes of connection state and found disconnections. If the
 * device is non current device ignore the event. If the current device is lost
 * set the connection state to [ConnectionState.OutOfRange]
 */
internal class DisconnectedDeviceHandler(
    private val connectionState: k0_2<ConnectionState>,
    private val model: BaseTyneViewModel
) : (Pair<BluetoothDevice, Any?>) -> Unit {

    override fun invoke(disconnectedDevice: Pair<BluetoothDevice, Any?>) {
        // Only the address of the pair's first value is compared, and the second value is ignored.
        // A disconnect from another device leaves the state unchanged.
        val isCurrentDevice = disconnectedDevice.first.address == model.btAddress
        if (isCurrentDevice) connectionState.l(ConnectionState.OutOfRange)
    }

}
