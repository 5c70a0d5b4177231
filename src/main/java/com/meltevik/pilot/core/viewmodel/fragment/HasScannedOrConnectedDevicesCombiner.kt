package com.meltevik.pilot.core.viewmodel.fragment

import android.bluetooth.BluetoothDevice

/**
 * Returns `true` when any list of scanned, connected or connecting devices is not empty.
 */
internal class HasScannedOrConnectedDevicesCombiner {

    /**
     * Returns false only when all three lists are empty. Checking stops at the first non-empty
     * list.
     */
    suspend operator fun invoke(
        scannedDevices: List<BluetoothDevice>,
        connectedDevices: List<BluetoothDevice>,
        connectingDevices: List<BluetoothDevice>
    ): Boolean = scannedDevices.isNotEmpty()
            || connectedDevices.isNotEmpty()
            || connectingDevices.isNotEmpty()

}
