package phy

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt

object PhyRequester {
    /**
     * Asks for the LE 2M PHY both ways; the answer comes to the callback's onPhyUpdate.
     */
    @JvmStatic
    fun setPreferredPhy(gatt: BluetoothGatt) {
        gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED)
    }
}
