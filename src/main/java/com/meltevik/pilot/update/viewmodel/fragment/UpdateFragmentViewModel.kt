/*
 * Walks the user through two pre-update screens: a discharge instruction step, then a step that
 * puts the device into bootloader mode. The value of updateStep picks the text model shown, and it
 * is combined with connection state, errors and firmwareType to decide whether the next button is
 * enabled. next() moves from the first step to the second and starts firmwarePackageUpdateMode.
 * That sends the bootloader flag and schedules itself again through retryFirmwarePackageUpdateMode
 * every 250 ms. A second call to next() emits an intent, and onCleared stops the pending retry.
 */
package com.meltevik.pilot.update.viewmodel.fragment

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.result.CoapResult as BootloaderResult
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import status.ConnectionState
import status.ErrorType
import app.coap.FirmwareApi
import app.coap.FirmwareApi.FirmwareType
import app.state.ObservableFormState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import logging.Logger2
import app.model2.AcceptUpdateModel
import crash.CrashReportHandler as ErrorReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UpdateFragmentViewModel constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    enum class UpdateStep {
        DischargeAFDD,
        Bootloader
    }

    /**
     * Holds only the delayed retry; cancelling it before each relaunch keeps at most one retry
     * pending.
     */
    private var enterBootloaderJob: Job? = null

    private val dischargeModel = AcceptUpdateModel(
        R.string.tyne_title_how_to_proceed,
        R.string.tyne_string_disconnect_the_wire,
        R.string.tyne_string_pull_up_switch,
        R.string.tyne_text_warning_discharge_AFDD,
        R.string.tyne_button_I_disconnected_the_loads,
        R.string.tyne_link_I_need_help
    )

    private val bootloaderModel = AcceptUpdateModel(
        R.string.tyne_title_bootloader_mode_accept_request,
        R.string.tyne_string_short_press,
        R.string.tyne_string_blink_blue_red,
        null,
        R.string.tyne_button_preupdate_update_now,
        R.string.tyne_button_preupdate_cancel
    )

    /**
     * Stays Unknown until a bootloader request succeeds, and is reset to Unknown whenever the
     * connection is not Connected.
     */
    val firmwareType = MutableStateFlow(FirmwareType.Unknown)

    val updateStep = MutableStateFlow(UpdateStep.DischargeAFDD)

    /**
     * onStart emits the discharge model so the UI has text before the first mapped value, and
     * distinctUntilChanged skips repeated models.
     */
    val acceptUpdateModel: LiveData<AcceptUpdateModel> = updateStep
        .map { if (it == UpdateStep.DischargeAFDD) dischargeModel else bootloaderModel }
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .onStart { emit(dischargeModel) }
        .catch { Logger2.e(it) }
        .asLiveData(viewModelScope.coroutineContext)


    /**
     * Recomputed whenever any of the four inputs changes; the initial empty ObservableFormState is
     * emitted before the first combination.
     */
    val nextProgressButton: LiveData<ObservableFormState> = combine(
        connectionStatus.asFlow(),
        errors.asFlow(),
        updateStep,
        firmwareType
    ) { status, currentErrors, step, type ->
        if (status != ConnectionState.Connected) {
            // Writing firmwareType here makes combine run again with Unknown, so a device that
            // reconnects must report its type before the button enables.
            firmwareType.value = FirmwareType.Unknown
        }
        computeNextProgressButton(status, currentErrors, step, type)
    }.conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .onStart { emit(ObservableFormState()) }
        .catch { error -> Logger2.e(error) }
        .asLiveData(viewModelScope.coroutineContext)

    // Waits briefly, then sends the bootloader request again
    private fun retryFirmwarePackageUpdateMode() {
        // Replacing the job rather than adding one prevents parallel retry loops when this is
        // called from several places.
        enterBootloaderJob?.cancel()
        enterBootloaderJob = viewModelScope.launch(dispatcher) {
            if (isActive) {
                delay(250)
                firmwarePackageUpdateMode()
            }
        }
    }

    /**
     * For example, Connected with no errors in the Bootloader step gives a disabled button while
     * firmwareType is Unknown, and an enabled one once it is Bootloader; in the DischargeAFDD step
     * the type is not checked.
     */
    fun computeNextProgressButton(
        connectionStatus: ConnectionState,
        errors: List<ErrorType>,
        updateStep: UpdateStep,
        firmwareType: FirmwareType
    ): ObservableFormState {
        return ObservableFormState(false, (
            connectionStatus == ConnectionState.Connected &&
                errors.isEmpty() &&
                (updateStep == UpdateStep.DischargeAFDD || firmwareType == FirmwareType.Bootloader)
            ), null, 0
        )
    }

    /**
     * Every firmware request here needs the Bluetooth address, so loading fails without one.
     */
    override suspend fun computeViewModel() {
        if (btAddress == null) {
            throw ModelUnavailableException("Failed to retrieve bluetooth address")
        }
    }

    fun exitFirmwarePackageUpdateMode() {
        btAddress?.let {
            // NonCancellable replaces the scope's Job, so the request to clear the flag still runs
            // while the view model is being cleared.
            viewModelScope.launch(dispatcher + NonCancellable) {
                // The result of clearing the flag is discarded.
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> FirmwareApi.setBootloaderFlag(it, false, rj.d_2.of(c)) }
            }
        }
    }

    fun firmwarePackageUpdateMode() {
        // When not connected or not yet in the Bootloader step, nothing is sent, but the retry
        // keeps polling until both hold.
        if (connectionStatus.value == ConnectionState.Connected && updateStep.value == UpdateStep.Bootloader) {
            btAddress?.let {
                viewModelScope.launch(dispatcher) {
                    val response = suspendCoroutineUninterceptedOrReturn<BootloaderResult<FirmwareType>> { c -> FirmwareApi.setBootloaderFlag(it, true, rj.d_2.of(c)) }
                    if (response is BootloaderResult.Success) {
                        // The reported type feeds nextProgressButton, and the request is still
                        // repeated afterwards to keep the state current.
                        firmwareType.value = response.data
                        retryFirmwarePackageUpdateMode()
                    } else if (response is BootloaderResult.Failure) {
                        // A failure is logged and reported, then retried like a success.
                        Logger2.d("Failed to enter bootloader " + response)
                        ErrorReporter.getInstance().report(Exception(response.toString()))
                        retryFirmwarePackageUpdateMode()
                    }
                }
            }
        } else {
            retryFirmwarePackageUpdateMode()
        }
    }

    /**
     * The first call only advances the step and starts the bootloader loop; later calls confirm
     * the update.
     */
    fun next() {
        if (updateStep.value == UpdateStep.DischargeAFDD) {
            updateStep.value = UpdateStep.Bootloader
            firmwarePackageUpdateMode()
        } else {
            LocalSharedFlowManager.emit(viewModelScope, Intent("ACCEPT_UPDATE_BOOTLOADER_ACTION"))
        }
    }

    public override fun onCleared() {
        super.onCleared()
        dispatcher.cancel(null)
        // Cancelling the pending retry ends the polling loop.
        enterBootloaderJob?.cancel()
    }
}
