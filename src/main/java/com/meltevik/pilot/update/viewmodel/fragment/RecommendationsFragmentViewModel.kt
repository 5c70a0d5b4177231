/*
 * Checks that the Bluetooth address and name inherited from BaseTyneViewModel are set. Derives the
 * state of the update-now button from the inherited connection status and errors LiveData.
 */
package com.meltevik.pilot.update.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import b8.f_2
import androidx.lifecycle.viewModelScope
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import status.ConnectionState
import kotlinx.coroutines.flow.conflate
import fa.a0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kp.a_2
import rm.s0_2
import app.state.ObservableFormState

class RecommendationsFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = s0_2.c
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    override suspend fun computeViewModel() {
        // A missing value of either kind makes the model unavailable, and the message prints both
        // values so the missing one shows as null.
        if (btAddress == null || btName == null) {
            throw ModelUnavailableException("Failed to retrieve bluetooth address ($btAddress) or name ($btName)")
        }
    }

    /**
     * Enabled only while connected and a0_2.w(errors) is false. combine waits until both sources
     * have emitted, then recomputes on every change.
     */
    val updateNowBtn = f_2.E(combine(
        connectionStatus.asFlow(),
        errors.asFlow()
    ) { status, errors ->
        ObservableFormState(
            false, status == ConnectionState.Connected && !a0_2.w(errors), null, 0
        )
    }.conflate()).catch {
        // catch only sees failures from upstream. The exception goes to a_2.a.e and the flow then
        // completes, so the button state stops changing after that.
        a_2.a.e(it)
    }.asLiveData(viewModelScope.coroutineContext)

}
