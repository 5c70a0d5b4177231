/*
 * Starts a connection when a scanned device's address equals model.btAddress, unless the model's
 * errors include ErrorType.Bluetooth or d reports Connecting or Connected.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.k0_2
import status.ConnectionState
import status.ErrorType

/**
 * Accept any new scanned Bluetooth devices, filtering the data by current
 * app Bluetooth address.
 */
internal class ConnectBtDeviceHandler(
    private val connectionState: k0_2<ConnectionState>,
    private val model: BaseTyneViewModel
) : (BluetoothDevice) -> Unit {

    override fun invoke(scannedDevice: BluetoothDevice) {
        // A null error list counts as no error, so scanning still goes on.
        val hasBluetoothError = model.errors.value?.contains(ErrorType.Bluetooth) == true
        if (hasBluetoothError) return

        val isCurrentDevice = scannedDevice.address == model.btAddress

        // d is read twice, and both reads must differ from Connecting and Connected for the check
        // to pass.
        val isNeitherConnectingNorConnected = connectionState.d() != ConnectionState.Connecting
                && connectionState.d() != ConnectionState.Connected

        if (isCurrentDevice && isNeitherConnectingNorConnected) {
            // l receives Connecting before connectBtDevice is handed the scanned address.
            connectionState.l(ConnectionState.Connecting)
            model.connectBtDevice(scannedDevice.address)
        }
    }

}
