/*
 * Turns the base view model's permission, Bluetooth-state and location-service streams into
 * LiveData of string resource ids and View visibility constants for a permission screen. Most
 * streams map the current states to one value, drop repeats, run on the injected dispatcher, emit
 * a default before the first real value, and log any error with Timber, which ends that stream.
 * computeViewModel does nothing, so every value comes from these streams.
 */
package com.meltevik.pilot.scan.viewmodel.fragment

import android.app.Application
import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import app.permission.PermissionState
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class PermissionFragmentViewModel constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    override suspend fun computeViewModel() { }

    /**
     * btPermissions is given Asked as its first value so that combine can emit before the real
     * permission state arrives.
     */
    val title: LiveData<Int> =
        combine(
            btPermissions.asFlow().onStart { emit(PermissionState.Asked) },
            locationEnabled
        ) { permissionState, isLocationEnabled ->
            when {
                // A missing permission outranks the location check; on Android 12 (S) and above
                // the text names the nearby-devices permission rather than Bluetooth.
                permissionState != PermissionState.Granted -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    R.string.tyne_string_nearby_permission_disabled
                } else {
                    R.string.tyne_string_bluetooth_permission_disabled
                }
                // 31 is the value of S, so the location-service text is only chosen below Android
                // 12. Example: granted, location off, SDK 30 gives the location text; the same on
                // SDK 31 falls through to the Bluetooth-disabled text.
                !isLocationEnabled && Build.VERSION.SDK_INT < 31 -> R.string.tyne_string_location_service_disabled
                else -> R.string.tyne_string_bluetooth_disabled
            }
        }
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .onStart { emit(R.string.tyne_string_bluetooth_disabled) }
            .catch {
                // After logging, the stream stops and the LiveData keeps its last value.
                Timber.e(it)
            }
            .asLiveData(viewModelScope.coroutineContext)

    val description : LiveData<Int> =
        combine(
            btPermissions.asFlow().onStart { emit(PermissionState.Asked) },
            btState,
            locationEnabled
        ) { permissionState, bluetoothState, isLocationEnabled ->
            when {
                // The branch order decides the text: this case is checked first, so on any SDK a
                // granted permission with location on gives this text regardless of Bluetooth
                // state.
                permissionState == PermissionState.Granted && isLocationEnabled -> R.string.tyne_text_need_bluetooth_permission
                // Any other case on Android 12 or higher lands here, so the Bluetooth-state check
                // below only runs on older versions.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> R.string.tyne_text_nearby_permission_authorisation
                bluetoothState != 12 -> R.string.tyne_text_need_location_permission_bluetooth_activation
                else -> R.string.tyne_text_need_location_permission
            }
        }
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .onStart { emit(R.string.tyne_text_need_bluetooth_permission) }
            .catch {
                Timber.e(it)
            }
            .asLiveData(viewModelScope.coroutineContext)

    val locationBtnVisibility: LiveData<Int> = locationEnabled
        .map {
            when {
                // The location button is only shown below SDK 31 while location is off.
                !it && Build.VERSION.SDK_INT < 31 -> View.VISIBLE
                else -> View.GONE
            }
        }
        .distinctUntilChanged()
        .conflate()
        .flowOn(dispatcher)
        .onStart { emit(View.GONE) }
        .catch {
            Timber.e(it)
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Unlike the other fields, this is a plain LiveData map with no distinct filter, default value
     * or error logging.
     */
    val btPermissionsBtnVisibility: LiveData<Int> = btPermissions
        .map {
            when(it) {
                PermissionState.Granted -> View.GONE
                else -> View.VISIBLE
            }
        }

    val bluetoothBtnVisibility: LiveData<Int> = btState
        .map {
            when {
                // The Bluetooth button hides only when the Bluetooth state equals 12; any other
                // state shows it.
                it == 12 -> View.GONE
                else -> View.VISIBLE
            }
        }
        .distinctUntilChanged()
        .conflate()
        .flowOn(dispatcher)
        .onStart { emit(View.GONE) }
        .catch {
            Timber.e(it)
        }
        .asLiveData(viewModelScope.coroutineContext)
}
