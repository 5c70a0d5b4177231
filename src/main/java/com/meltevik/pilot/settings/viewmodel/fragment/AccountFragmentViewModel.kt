/*
 * Backs the account screen by deriving the logout button's state from network connectivity,
 * exposing a fixed link-button state and signing the user out. logout() signs out on the injected
 * dispatcher, broadcasts a logged-out intent and then clears the logout button's loading flag.
 */
package com.meltevik.pilot.settings.viewmodel.fragment

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger2

import app.state.ObservableFormState

class AccountFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    /**
     * Each connectivity status yields a new ObservableFormState that is enabled only for
     * Available, so a loading flag set on the previous object does not carry over to the new one.
     */
    val logoutButtonModel: LiveData<ObservableFormState> = connectivity.map(LogoutButtonModelMapper)

    val myHagerButtonModel = ObservableFormState(icon = R.drawable.ic_link_orange)

    override suspend fun computeViewModel() {

    }

    fun displayLoadingLogoutButton(loading: Boolean) {
        // Does nothing while the LiveData has no value yet.
        logoutButtonModel.value?.run {
            setLoading(loading)
        }
    }

    fun logout() {
        viewModelScope.launch(dispatcher) {
            try {
                SweetMyHagerSession.signOut()
            } catch (e: Exception) {
                Logger2.e(e)
            }

            // Runs whether or not signOut threw.
            LocalSharedFlowManager.emit(viewModelScope, Intent("LOGGED_OUT_ACTION"))

            displayLoadingLogoutButton(false)
        }
    }
}
