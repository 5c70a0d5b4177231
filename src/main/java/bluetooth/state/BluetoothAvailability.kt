package bluetooth.state

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Wraps Bluetooth and location checks and exposes their changes as flows. The system managers are
 * fetched on first use.
 */
class BluetoothAvailability(
    val context: Context
) : KoinComponent {

    /**
     * onReceive cannot suspend, so Bluetooth state changes are sent from coroutines launched in
     * this scope.
     */
    val scope = MainScope()

    private val lazyBluetoothManager = lazy {
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    private val lazyLocationManager = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * True only when the device has BLE, scan permission is granted (needed from S), and an
     * adapter exists and is enabled.
     */
    fun isBluetoothSupportedAndEnabled(): Boolean {
        // Starting in Android S, we need Bluetooth scan permission. Return false if we
        // need it but don't have it.
        val permissionGranted = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) !=
                PackageManager.PERMISSION_GRANTED)
        if (!permissionGranted) {
            Timber.d("Permission scan is needed")
        }

        // The null check must stay before adapter.isEnabled. Short-circuiting && keeps it from
        // being called on a null adapter.
        return (context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
                permissionGranted &&
                getBluetoothManager().adapter != null &&
                getBluetoothManager().adapter.isEnabled)
    }

    /**
     * From S onward this always returns true, even when location is switched off.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = lazyLocationManager.value
        val locationEnabled =
            LocationManagerCompat.isLocationEnabled(locationManager)
        // Location is not needed for Bluetooth scans on Android S and above
        return locationEnabled || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * Collection of states for the Location service
     *
     * trySend the current state when collection is started, then subsequent updates via broadcast
     * receiver
     */
    fun locationEnabledFlow(): Flow<Boolean> = callbackFlow {
        // Emits the current value at once, so collectors don't wait for the first broadcast.
        trySend(isLocationEnabled())

        // BroadcastReceiver listening to location provider changes
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    LocationManager.PROVIDERS_CHANGED_ACTION -> {
                        val locationEnabled: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // If the extra is missing, location counts as enabled.
                            intent.getBooleanExtra(
                                LocationManager.EXTRA_PROVIDER_ENABLED,
                                true
                            )
                        } else {
                            // Before R, query the location manager directly
                            isLocationEnabled()
                        }
                        trySend(locationEnabled || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    }
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        })

        // Keeps the flow open until the collector cancels, then unregisters the receiver so it
        // doesn't outlive the flow.
        awaitClose { context.unregisterReceiver(receiver) }
    }

    /**
     * Collection of states for the Bluetooth adapter
     *
     * trySend the current state when collection is started, then subsequent updates via broadcast
     * receiver
     */
    fun bluetoothStateFlow(): Flow<Int> = callbackFlow {
        // trySend the current state when client starts collection
        val currentState = if (getBluetoothManager().adapter != null &&
            getBluetoothManager().adapter.isEnabled &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        ) {
            // The first value is only ever STATE_ON or STATE_OFF. Later values may be transitional
            // states such as STATE_TURNING_ON.
            BluetoothAdapter.STATE_ON
        } else {
            BluetoothAdapter.STATE_OFF
        }
        trySend(currentState)

        // Observe state changes
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // Int.MIN_VALUE marks a missing extra. If both extras are missing they
                        // compare equal and the update is dropped.
                        val prevState = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_PREVIOUS_STATE,
                            Int.MIN_VALUE
                        )
                        val newState = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            Int.MIN_VALUE
                        )

                        // Ignore updates when the state is the same.
                        if (prevState == newState) return

                        // send suspends until the channel has room, so launching here avoids
                        // losing states that trySend could drop.
                        scope.launch {
                            this@callbackFlow.send(newState)
                        }
                    }
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        })

        awaitClose { context.unregisterReceiver(receiver) }
    }

    fun getBluetoothManager() = lazyBluetoothManager.value

    /**
     * True when the device has BLE and a Bluetooth adapter, whether enabled or not.
     */
    val isAvailable: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
                getBluetoothManager().adapter != null
}
