/*
 * Calls l on the connection state with ConnectionState.OutOfRange when the incoming error list
 * contains ErrorType.Bluetooth; any other list leaves the state untouched.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import androidx.lifecycle.k0_2
import status.ConnectionState
import status.ErrorType

/**
 * If there is Bluetooth error set connection state as [ConnectionState.OutOfRange].
 */
internal class BluetoothErrorOutOfRangeHandler(
    private val connectionState: k0_2<ConnectionState>
) : (List<ErrorType>?) -> Unit {

    override fun invoke(errors: List<ErrorType>?) {
        // A null list counts as no error, because the safe call gives null and == true turns that
        // into false.
        val hasBluetoothError = errors?.contains(ErrorType.Bluetooth) == true
        if (hasBluetoothError) {
            connectionState.l(ConnectionState.OutOfRange)
        }
    }

}
