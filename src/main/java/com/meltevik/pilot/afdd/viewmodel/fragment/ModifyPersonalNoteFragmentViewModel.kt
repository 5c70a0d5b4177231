/*
 * View model for editing a device's personal note. It exposes the notes stored for the device at
 * btAddress as LiveData and writes a new note back as a Description gateway attribute. The notes
 * come from a DAO flow that runs on the injected dispatcher. computeViewModel fails when no
 * Bluetooth address is available.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.device.db.GatewayAttribute
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ModifyPersonalNoteFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {
    val description: LiveData<String>

    init {

        // Null rows and repeated equal entities are dropped, and conflate lets a slow consumer
        // skip straight to the newest row before the notes are extracted.
        description = afddDeviceDao.observeByAddress(btAddress)
            .filterNotNull()
            .distinctUntilChanged()
            .conflate()
            .map { it.afdd.notes }
            .flowOn(dispatcher)
            .asLiveData(viewModelScope.coroutineContext)
    }


    fun saveData(personalNote: String?) {
        // A null note is ignored, so nothing is written.
        if (personalNote == null) {
            return
        }
        // The write runs on the injected dispatcher, which defaults to Dispatchers.IO, and is
        // cancelled with viewModelScope.
        viewModelScope.launch(dispatcher) {
            val gatewayAttributeValue =
                GatewayAttribute.Description(btAddress, personalNote)
            updateAFDDDeviceEntity(gatewayAttributeValue)
        }
    }

    override suspend fun computeViewModel() {
        if (btAddress == null) {
            throw ModelUnavailableException("Failed to retrieve bluetooth address")
        }
    }
}
