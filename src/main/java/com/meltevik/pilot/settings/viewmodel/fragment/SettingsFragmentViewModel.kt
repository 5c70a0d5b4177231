/*
 * Supplies three settings rows, each a LiveData built with createWhileSubscribed that emits one
 * SettingsItem. computeViewModel is empty because each value is produced inside its own LiveData
 * block.
 */
package com.meltevik.pilot.settings.viewmodel.fragment

import android.app.Application

import androidx.lifecycle.LiveData

import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import livedata.createWhileSubscribed

import model.SettingsItem

import preferences.store.DataStoreProvider

class SettingsFragmentViewModel(
    application: Application,
    dispatcher: CoroutineDispatcher = Dispatchers.IO) : BaseViewModel(application, dispatcher) {

    /**
     * The third argument is the stored GDPR acceptance, read from DataStoreProvider each time the
     * block runs, and the second is 2.
     */
    val shareMyData: LiveData<SettingsItem> = createWhileSubscribed {
        emit(SettingsItem(
            R.string.tyne_share_data,
            2,
            DataStoreProvider.isGdprAccepted())
        )
    }
    /**
     * This row and legalInformation both pass the fixed values 1 and true.
     */
    val dataPrivacyPolicy: LiveData<SettingsItem> = createWhileSubscribed {
        emit(SettingsItem(
            R.string.tyne_data_privacy_policy,
            1,
            true)
        )
    }
    val legalInformation: LiveData<SettingsItem> = createWhileSubscribed {
        emit(SettingsItem(
            R.string.tyne_legal_information,
            1,
            true)
        )
    }

    override suspend fun computeViewModel() {}
}
