package com.meltevik.pilot.home.viewmodel.fragment

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetdiscover.bo.Manifest
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import logging.Logger2
import app.state.ObservableFormState

class AddServerFragmentViewModel(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.Default) : BasePilotViewModel(
    application, dispatcher
) {

    /*
    Error UI management
     */
    private val isInError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val addServerLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val gatewayIdentifier: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * INVISIBLE rather than GONE keeps the message's layout space, so the form does not shift when
     * the error toggles.
     */
    val errorMessageVisibility: Flow<Int> = isInError.map { isInError: Boolean -> if(isInError) View.VISIBLE else View.INVISIBLE }

    /*
    Add server button UI management
     */
    val addServerButtonModel: StateFlow<ObservableFormState>

    /*
    Gateway identifier input UI management
     */
    val gatewayIdentifierInputEnabled: StateFlow<Boolean>

    /**
     * Asks the add server host activity to close and opens the login activity
     */
    private fun startLoginActivity(gwIdentifier: String, manifest: Manifest) {

        // Notify closing activity
        LocalSharedFlowManager.emit(viewModelScope, Intent("CLOSE_ADD_SERVER_ACTIVITY_ACTION"))

        // The close event is emitted before the login activity is opened.
        openLoginActivity(gwIdentifier, manifest)
    }

    override suspend fun computeViewModel() {

        // Reset error status
        isInError.value = false
    }

    fun isGatewayExists() {

        // Any previous error is hidden as soon as a new lookup starts.
        displayLoadingAddServerButton(true)
        isInError.value = false

        // Get manifest associated to this gateway
        viewModelScope.launch(dispatcher) {

            // The identifier is trimmed like the validity check in addServerButtonModel, so
            // surrounding spaces never reach the lookup. A null manifest means the gateway was not
            // found.
            getManifest(gatewayIdentifier.value.trim())?.let { manifest ->

                // Open login activity
                startLoginActivity(gatewayIdentifier.value.trim(), manifest)

            } ?: run {

                // Stop the loading state of the add server button and show the error
                displayLoadingAddServerButton(false)
                showGatewayNotFoundError()
            }
        }
    }

    private fun displayLoadingAddServerButton(isLoading: Boolean) {
        // gatewayIdentifierInputEnabled follows the loading flag, so loading disables the input.
        addServerButtonModel.value.setLoading(isLoading)
        addServerLoading.value = isLoading
    }

    fun showGatewayNotFoundError() {

        // Display error
        isInError.value = true
    }

    /*
    Add server button
     */

    init {
        // Init blocks run in source order, so this block must stay above the one that reads
        // addServerButtonModel. gatewayIdentifier is declared earlier for the same reason. Every
        // identifier change yields a fresh state with loading false, so typing ends the loading
        // state. A whitespace-only identifier is invalid: "  " trims to empty.
        addServerButtonModel = gatewayIdentifier
            // Processing step. Interact here with individual data
            .map { gwIdentifierState: String ->
                ObservableFormState(isLoading = false, isEnabled = gwIdentifierState.trim().isNotEmpty()) }
            .distinctUntilChanged() // Compare previous and new state
            .conflate() // Keep only the latest state
            .flowOn(dispatcher) // State evaluation is performed on the given dispatcher
            // Log errors of the upstream flow
            .catch { exception: Throwable -> Logger2.e(exception) }
            // Return StateFlow
            .stateIn(scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ObservableFormState(isLoading = false, isEnabled = false)) // Initial value to display while a first processing occurs
    }


    /*
    Gateway identifier input
     */
    init {
        // get editable status
        gatewayIdentifierInputEnabled = combine(addServerButtonModel, addServerLoading) { state: ObservableFormState, loading: Boolean ->
            !(state.loading || loading) } // Extract the loading flags of addServerButtonModel and of the lookup
            .distinctUntilChanged() // Compare previous and new state
            .conflate() // Keep only the latest state
            .flowOn(dispatcher) // State evaluation is performed on the given dispatcher
            // Log errors of the upstream flow
            .catch { exception: Throwable -> Logger2.e(exception) }
            // Return StateFlow
            .stateIn(scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = true) // Initial value to display while a first processing occurs
    }
}
