/*
 * A view model for a two-step gateway login screen: an identifier step, then a password step with
 * a terms-of-use checkbox. The gateway comes lazily from saved state. LiveData and StateFlow
 * fields turn the step, the typed text and the error flag into the button state and view
 * visibilities the fragment binds to. next() either sends a MyHager-related intent, opens the
 * configurator or moves to the password step. connect() logs in, stores the credentials, saves the
 * gateway locally and opens the configurator, with other screens signalled through
 * LocalSharedFlowManager intents.
 */
package com.meltevik.pilot.configurator.viewmodel

import android.app.Application
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.device.db.GatewayDao
import app.entity.GatewayEntity
import app.gateway.Gateway
import app.pilot.account.AccountCredentialStore
import app.state.ObservableFormState
import app.util.Logger2
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetdiscover.bo.Manifest
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * The dispatcher is used both for the coroutines launched here and for flowOn in errorVisibility.
 */
class LoginFragmentViewModel(application: Application, savedStateHandle: SavedStateHandle, dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    BasePilotViewModel(application, dispatcher) {
    private val gatewayDAO: GatewayDao by inject()
    /**
     * A manifest in saved state takes precedence and builds a new Gateway, passing the hostname
     * twice and the serial number as the password argument. Otherwise SELECTED_GATEWAY_EXTRA is
     * used. If neither is present, the first access throws ModelUnavailableException.
     */
    val gateway: Gateway by lazy {
        savedStateHandle.get<Manifest>("MANIFEST_EXTRA")
            ?.let { manifest ->
                val alias = manifest.hostname
                val base64SerialNumberAsPassword = manifest.serialNumber

                Gateway(
                    manifest.reference,
                    alias,
                    manifest.manufacturer,
                    manifest.ipAddress,
                    base64SerialNumberAsPassword,
                    alias, null, null, null, null
                )
            }
            ?: (savedStateHandle.get<Gateway>("SELECTED_GATEWAY_EXTRA") ?: throw ModelUnavailableException("Gateway is null"))
    }
    val gatewayIdentifier: String by lazy {
        // An empty identifier extra passes this check, since only null falls through;
        // computeViewModel rejects the empty case.
        savedStateHandle.get<String>("GATEWAY_IDENTIFIER_EXTRA") ?: gateway.deviceSerialNumber ?: throw ModelUnavailableException("Gateway identifier is null")
    }
    /**
     * Holds a drawable resource id rather than a state; starts orange, the icon getIsAliveIcon
     * gives for Unknown, until computeViewModel reports a status.
     */
    private val isGatewayIsAlive = MutableStateFlow(R.drawable.ic_orange)
    private val loginStep = MutableLiveData(LoginStep.Login)
    private val hasLoginError = MutableStateFlow(false)
    /**
     * Collection starts with the first collector (Lazily). conflate and distinctUntilChanged keep
     * only the latest changed visibility, and catch logs an error and ends the flow instead of
     * propagating it.
     */
    private val errorVisibility = hasLoginError
        .map { hasLogin ->
            if (hasLogin) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { Logger2.error(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)
    private val login = MutableLiveData(savedStateHandle.get<String>("LOGIN_EXTRA") ?: "")
    private val password = MutableLiveData<String>()
    private val termsOfUse = MutableLiveData(false)
    /**
     * The password block is GONE during the Login step and VISIBLE in the Password step.
     */
    private val passwordBlockVisibility = loginStep.map { step -> if (step == LoginStep.Login) View.GONE else View.VISIBLE }
    /**
     * Each source mutates isEnabled on the current state object instead of assigning a new one,
     * and does nothing while value is null. The initial check does not trim, so a login of "  "
     * starts enabled.
     */
    private val nextProgressButton = MediatorLiveData<ObservableFormState>()
        .apply {
            value = ObservableFormState(isLoading = false, isEnabled = login.value.isNullOrEmpty().not())

            addSource(loginStep) { step ->
                value?.apply {
                    isEnabled = when {
                        // In the Login step only the trimmed login matters. In the Password step
                        // both a non-empty password and accepted terms are needed, e.g. password
                        // "abc" with terms false gives disabled.
                        step == LoginStep.Login && login.value?.trim()?.isNotEmpty() == true -> true
                        step == LoginStep.Password && password.value?.isNotEmpty() == true && termsOfUse.value == true -> true
                        else -> false
                    }
                }
            }
            // Applies whatever the current step is, so typing in the login field overrides the
            // Password step rule.
            addSource(login) { text ->
                value?.apply { isEnabled = text.trim().isNotEmpty() }
            }
            // The password is not trimmed here, although connect() trims it before use.
            addSource(password) { text ->
                value?.apply { isEnabled = text.isNotEmpty() && termsOfUse.value == true }
            }
            addSource(termsOfUse) { acceptTermsOfUse ->
                if (loginStep.value == LoginStep.Password) {
                    // Terms changes only affect the button in the Password step.
                    value?.apply { isEnabled = password.value?.isNotEmpty() == true && acceptTermsOfUse }
                }
            }
        }
    /**
     * Pairs the latest step with the latest button flag, defaulting to Login and false, then maps
     * to true only in the Login step with the button disabled. For example, (Login, false) gives
     * true and (Password, false) gives false.
     */
    private val loginEnabled = MediatorLiveData<Pair<LoginStep, Boolean>>().apply {
        addSource(loginStep) { step ->
            val previousState = value?.second ?: false
            value = Pair(step, previousState)
        }
        addSource(nextProgressButton) { nextState ->
            val previousStep = value?.first ?: LoginStep.Login
            value = Pair(previousStep, nextState.isEnabled)
        }
    }.map { (step, nextButtonEnabled) -> step == LoginStep.Login && nextButtonEnabled.not() }
    /**
     * The inverse of the button's isEnabled flag.
     */
    private val passwordEnabled = nextProgressButton.map { it.isEnabled.not() }

    enum class LoginStep {
        Login, Password
    }

    private fun displayError() {
        displayErrorLoginMessage(true)
        displayLoadingNextButton(false)
    }

    private fun getIsAliveIcon(status: Gateway.ConnectionState): Int {
        return when (status) {
            Gateway.ConnectionState.Live -> R.drawable.ic_green
            Gateway.ConnectionState.Unknown -> R.drawable.ic_orange
            Gateway.ConnectionState.Unlive -> R.drawable.ic_red
        }
    }

    fun displayErrorLoginMessage(isError: Boolean) {
        this.hasLoginError.value = isError
    }

    fun displayLoadingNextButton(isLoading: Boolean) {
        // postValue allows calls from background coroutines, and the whole state object is
        // replaced. isEnabled is left to the constructor's default, dropping the value the sources
        // computed.
        nextProgressButton.postValue(
            ObservableFormState(isLoading = isLoading)
        )
    }

    fun getErrorVisibility(): StateFlow<Int> {
        return errorVisibility
    }

    fun getHasLoginError(): MutableStateFlow<Boolean> {
        return hasLoginError
    }

    fun getLogin(): MutableLiveData<String> {
        return login
    }

    fun getLoginEnabled(): LiveData<Boolean> {
        return loginEnabled
    }

    fun getLoginStep(): MutableLiveData<LoginStep> {
        return loginStep
    }

    fun getNextProgressButton(): MediatorLiveData<ObservableFormState> {
        return nextProgressButton
    }

    fun getPassword(): MutableLiveData<String> {
        return password
    }

    fun getPasswordBlockVisibility(): LiveData<Int> {
        return passwordBlockVisibility
    }

    fun getPasswordEnabled(): LiveData<Boolean> {
        return passwordEnabled
    }

    fun getTermsOfUse(): MutableLiveData<Boolean> {
        return termsOfUse
    }

    fun isGatewayIsAlive(): MutableStateFlow<Int> {
        return isGatewayIsAlive
    }

    /**
     * Returns silently, without clearing loading, when the gateway has no serial or the session
     * has no email. The credentials are stored with an empty password.
     */
    suspend fun openConfigurator() {
        val serialNumber = gateway.deviceSerialNumber ?: return
        val email = SweetMyHagerSession.getEmail() ?: return
        withContext(Dispatchers.Main) {
            AccountCredentialStore.saveCredentials(
                serialNumber,
                email,
                ""
            )
        }
        saveGatewayInLocal(gateway)
        // Resolves to the override below, so the close-login intent is emitted whatever the
        // result.
        if (openConfigurator(serialNumber, gateway).not()) {
            displayErrorLoginMessage(true)
        }
        displayLoading(false)
    }

    /**
     * Returns true when the back press left the Password step, so the caller can consume it. The
     * step is always reset to Login and the error cleared.
     */
    fun onBackPressed(): Boolean {
        val askForLoggin = loginStep.value == LoginStep.Password
        loginStep.postValue(LoginStep.Login)
        hasLoginError.value = false
        return askForLoggin
    }

    fun onMyHagerLogged(intent: Intent?) {
        displayLoadingNextButton(isLoading = true)
        // Runs after the authentication widget returns: processes its result, asks for
        // installations to be fetched, then opens the configurator.
        viewModelScope.launch(dispatcher) {
            SweetMyHagerSession.handleAuthResponse(intent)
            LocalSharedFlowManager.emit(viewModelScope, Intent("FETCH_INSTALLATIONS"))
            openConfigurator()
        }
    }

    fun updateIsAliveIcon(status: Gateway.ConnectionState) {
        isGatewayIsAlive.value = getIsAliveIcon(status)
    }

    /**
     * Gateways without a serial are not stored. Insert failures are logged and swallowed so
     * opening the configurator still proceeds.
     */
    private suspend fun saveGatewayInLocal(gateway: Gateway) {
        val serial = gateway.deviceSerialNumber ?: return
        try {
            gatewayDAO.insert(
                GatewayEntity(
                    serial, gateway
                )
            )
        } catch (exception: Exception) {
            Logger2.error(exception, "An error occurs while insert the gateway with the serial number $serial")
        }
    }

    override suspend fun openConfigurator(deviceSerialNumber: String, gateway: Gateway?, isLegacyGateway: Boolean): Boolean {
        // The close intent is emitted after the base call returns, for true or false. An exception
        // from the base call skips it.
        return super.openConfigurator(deviceSerialNumber, gateway, isLegacyGateway).also {
            LocalSharedFlowManager.emit(viewModelScope, Intent("CLOSE_LOGIN_ACTIVITY_ACTION"))
        }
    }

    /**
     * Reading gatewayIdentifier also forces the lazy gateway, so a missing manifest and gateway
     * surfaces here as ModelUnavailableException.
     */
    override suspend fun computeViewModel() {
        if (gatewayIdentifier.isEmpty()) {
            throw ModelUnavailableException("Cannot retrieve the gateway identifier or the manifest")
        }
        updateIsAliveIcon(getGatewayStatus(gateway, gateway.getConnectionType()))
    }

    fun connect() {
        // Nothing happens if login or password was never set or the gateway has no serial. Both
        // values are trimmed before use.
        val gatewayLogin: String = login.value?.trim() ?: return
        val gatewayPassword: String = password.value?.trim() ?: return
        val serial = gateway.deviceSerialNumber ?: return
        displayLoadingNextButton(true)
        displayErrorLoginMessage(false)
        viewModelScope.launch(dispatcher) {
            try {
                // The login uses the gateway identifier; the credentials below are stored, and the
                // configurator opened, under the serial number.
                if (login(gateway, gatewayIdentifier, gatewayLogin, gatewayPassword).not()) {
                    displayError()
                    return@launch
                }
                // The credential store is written on the main thread, while the login itself runs
                // on the injected dispatcher.
                withContext(Dispatchers.Main) {
                    AccountCredentialStore.saveCredentials(
                        serial,
                        gatewayLogin,
                        gatewayPassword
                    )
                }
                saveGatewayInLocal(gateway)
                if (openConfigurator(serial, gateway).not()) {
                    displayError()
                }
            } catch (exception: Exception) {
                // Any exception from the login, the credential save or the configurator opening
                // ends here and shows the error.
                Logger2.error(exception, "Cannot retrieve the configurator url")
                displayError()
            }
        }
    }

    fun getTermsOfUseSpannable(): SpannableString {
        val urlTermsOfUse = getApplication<Application>().getString(R.string.link_terms_of_use)
        val acceptTermsOfUseTxt = getApplication<Application>().getString(R.string.text_accept_terms_of_use)
        val acceptTermsOfUseTxtPart2 = getApplication<Application>().getString(R.string.text_accept_terms_of_use_part2)
        // The two parts are joined with one space, and both spans cover only the second part. For
        // example, a first part of 10 characters puts the spans at 11 until the end of the text.
        val text = "$acceptTermsOfUseTxt $acceptTermsOfUseTxtPart2"
        val spannable = SpannableString(text)

        spannable.setSpan(URLSpan(urlTermsOfUse), acceptTermsOfUseTxt.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getApplication(), R.color.hgs_ui_toolkit_blaze_orange)), acceptTermsOfUseTxt.length + 1,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun goToPasswordStep() {
        // Clears loading before switching the step, which is posted and so applied later on the
        // main thread.
        displayLoadingNextButton(false)
        loginStep.postValue(LoginStep.Password)
    }

    /**
     * Unless isHagerUser reports true, the flow goes to the password step. Otherwise an
     * unauthenticated session opens the login widget, a session for another email asks to log out,
     * and a matching email opens the configurator directly.
     */
    fun next() {
        val cleanedTrimmedText = login.value?.trim() ?: return
        displayErrorLoginMessage(false)
        displayLoadingNextButton(true)
        viewModelScope.launch(dispatcher) {
            if (isHagerUser(cleanedTrimmedText, gateway)) {
                if (SweetMyHagerSession.isAuthenticated()) {
                    // The comparison is against the trimmed login, exactly and case-sensitively.
                    if (SweetMyHagerSession.getEmail() != cleanedTrimmedText) {
                        LocalSharedFlowManager.emit(viewModelScope, Intent("DIALOG_USER_WANTS_TO_LOGOUT_FROM_MY_HAGER_ACTION"))
                    } else {
                        openConfigurator()
                    }
                } else {
                    LocalSharedFlowManager.emit(viewModelScope, Intent("LOGIN_FRAGMENT_OPEN_LOGIN_WIDGET_ACTION"))
                }
            } else {
                goToPasswordStep()
            }
        }
    }
}
