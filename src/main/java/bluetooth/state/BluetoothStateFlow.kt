package bluetooth.state

import kotlinx.coroutines.flow.Flow

/**
 * The adapter's state (BluetoothAdapter.STATE_*): the current one, then each change.
 */
fun BluetoothStateFlow(availability: BluetoothAvailability): Flow<Int> = availability.bluetoothStateFlow()
