package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.k0_2
import status.ConnectionState

/**
 * Maps the list of Bluetooth connected devices to [ConnectionState]. If
 * the current Bluetooth address is found in list then set the state to
 * [ConnectionState.Connected].
 */
internal class ConnectedDevicesStateMapper(
    private val connectionState: k0_2<ConnectionState>,
    private val model: BaseTyneViewModel
) : (List<BluetoothDevice>) -> Unit {

    override fun invoke(connectedDevices: List<BluetoothDevice>) {
        val isCurrentDevice = connectedDevices
            .any { connectedDevice -> connectedDevice.address == model.btAddress }

        // Any list without the current address, including an empty one, sets OutOfRange and also
        // overwrites Connecting.
        val state = if (isCurrentDevice) ConnectionState.Connected
        else ConnectionState.OutOfRange

        connectionState.l(state)
    }

}
