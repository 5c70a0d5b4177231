/*
 * Turns the base view model's hasScannedOrConnectedDevices flow into LiveData that sets the
 * visibility of the detection steps screen's Next button.
 */
package com.meltevik.pilot.scan.viewmodel.fragment

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import logging.Logger2

class DetectionStepsFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {
    /**
     * The value starts at INVISIBLE before upstream emits, so the button stays hidden until
     * devices exist. distinctUntilChanged drops repeated values, and conflate lets slow observers
     * skip to the latest one. An upstream error is logged and ends the stream. INVISIBLE keeps the
     * button's layout space, unlike GONE.
     */
    val nextBtnVisibility: LiveData<Int> = hasScannedOrConnectedDevices
        .map { hasDevices -> if (hasDevices) View.VISIBLE else View.INVISIBLE }
        .distinctUntilChanged()
        .conflate()
        .flowOn(dispatcher)
        .onStart { emit(View.INVISIBLE) }
        .catch { Logger2.e(it) }
        .asLiveData(viewModelScope.coroutineContext)
}
