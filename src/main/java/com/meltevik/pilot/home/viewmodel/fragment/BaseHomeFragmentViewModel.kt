/*
 * Shared view-model logic for a home screen that lists gateways. It watches the gateway table as
 * LiveData and keeps a Selection/Deletion mode that subclasses use to build items. It changes item
 * models in place, then posts a change payload for each item on the main thread. Opening a
 * configurator runs from openConfigurator to either the legacy path or a status check, then
 * through stored credentials, the session or a login. Its branches end by calling
 * onOpenConfigurationEnded or onOpenConfigurationFailed, which subclasses implement along with the
 * item list.
 */
package com.meltevik.pilot.home.viewmodel.fragment

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ServiceFlavor
import app.device.db.GatewayDao
import app.entity.GatewayEntity
import app.gateway.Gateway
import app.gateway.items.BaseGatewayItem
import logger.Logger2
import app.pilot.account.AccountCredentialStore
import app.pilot.account.ActivityIntents
import app.root.BaseApplication
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import gateway.model.GatewayItemModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import legacy.isLegacyGateway

/**
 * The dispatcher defaults to IO and runs the database reads, status checks, login and deletion
 * coroutines below.
 */
abstract class BaseHomeFragmentViewModel<GatewayItemClass : BaseGatewayItem<*>>(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.IO) : BasePilotViewModel(application, dispatcher) {

    /**
     * The subclass owns this list. The status, error and mode updates only change items already in
     * it, so while its value is null they do nothing.
     */
    abstract val gatewayItems: MutableLiveData<List<GatewayItemClass>>

    private val gatewayDAO: GatewayDao by inject()
    /**
     * Repeated identical emissions are dropped and the DAO flow runs on the dispatcher. An error
     * is logged and ends the stream. The value stays null until the first emission, and readers
     * below treat null as no gateways.
     */
    val gatewaysEntity: LiveData<List<GatewayEntity>> =
        gatewayDAO.observeAll()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .catch { Logger2.instance.error(it) }
            .asLiveData(viewModelScope.coroutineContext)
    /**
     * Starts in Selection; toggleMode flips it.
     */
    val currentMode: MutableStateFlow<ViewMode> =
        MutableStateFlow(ViewMode.Selection)

    abstract fun onOpenConfigurationStarts(gateway: Gateway)

    abstract fun onOpenConfigurationEnded(gateway: Gateway)

    abstract fun onOpenConfigurationFailed(gateway: Gateway, gatewayDisplayType: GatewayDisplayType)

    abstract fun computeGatewayItems(gateways: List<Gateway>): List<GatewayItemClass>

    abstract fun updateMyHagerServerStatus(gateway: Gateway, myHagerServerGatewayStatus : Gateway.ConnectionState)

    /**
     * In Deletion mode an item gets Deletion only if its gateway equals the gateway of some stored
     * entity, otherwise Selection. For example, a gateway absent from the table gets Selection
     * even while the screen is in Deletion mode.
     */
    open fun computeGatewayItemViewModel(gateway: Gateway, gatewayDisplayType: GatewayDisplayType) : GatewayItemModel {
        return if (currentMode.value == ViewMode.Deletion) {
            val isSelected =
                gatewaysEntity.value?.map { it.gateway }?.contains(gateway) ?: false
            val mode = if (isSelected) ViewMode.Deletion else ViewMode.Selection
            GatewayItemModel(gateway, mode, fragmentHostIdentityHashcode, gatewayDisplayType)
        } else GatewayItemModel(gateway, ViewMode.Selection, fragmentHostIdentityHashcode, gatewayDisplayType)
    }

    /**
     * The status is queried with the gateway's own connection type, and any state other than Live
     * counts as Unlive. For MyHager the result goes to the subclass. For Local, legacy gateways
     * are shown Live whatever the check returned.
     */
    fun checkIsAlive(gateway: Gateway, gatewayDisplayType: GatewayDisplayType) {
        viewModelScope.launch(dispatcher) {
            val state = getGatewayStatus(gateway, gateway.connectionType)
            val isLive = state == Gateway.ConnectionState.Live
            when (gatewayDisplayType) {
                GatewayDisplayType.MyHager -> {
                    val isAlive = if (isLive) Gateway.ConnectionState.Live else Gateway.ConnectionState.Unlive
                    updateMyHagerServerStatus(gateway, isAlive)
                }
                GatewayDisplayType.Local -> {
                    val isAlive = if (isLegacyGateway(gateway) || isLive) Gateway.ConnectionState.Live else Gateway.ConnectionState.Unlive
                    updateGatewayStatus(gateway, isAlive)
                }
            }
        }
    }

    /**
     * onOpenConfigurationStarts fires first, before any branch. Non-legacy gateways are checked
     * with ServiceFlavor.TJA whatever the display type, and every state except Unlive goes on to
     * open.
     */
    open fun openConfigurator(gateway: Gateway, gatewayDisplayType: GatewayDisplayType) {
        viewModelScope.launch(dispatcher) {
            onOpenConfigurationStarts(gateway)
            if (isLegacyGateway(gateway))
                openConfiguratorForLegacyGateway(gateway)
            else {
                val isAlive = getGatewayStatus(
                    gateway,
                    ServiceFlavor.TJA
                )
                if (isAlive != Gateway.ConnectionState.Unlive)
                    openConfiguratorForNevaGateway(gateway, gatewayDisplayType)
                else
                    onOpenConfigurationFailed(
                        gateway,
                        gatewayDisplayType
                    )
            }
        }
    }

    /**
     * Matches by serial number, so a gateway with a null serial never matches, and only the first
     * match is updated. When called from checkIsAlive the model is written on the background
     * dispatcher, and notifyItem moves the redraw to Main.
     */
    fun updateGatewayStatus(gateway: Gateway,  status : Gateway.ConnectionState) {
       gatewayItems.value
            ?.firstOrNull { gateway.deviceSerialNumber != null && gateway.deviceSerialNumber == it.model.gateway.deviceSerialNumber }
            ?.let {
                it.model.status = status
                notifyItem(it, "CHECK_IS_ALIVE_PAYLOAD")
            }
    }

    /**
     * Uses the same serial matching as updateGatewayStatus, but sets the error-view flag instead.
     */
    fun updateErrorStatus(gateway: Gateway, isVisible: Boolean) {
        gatewayItems.value
            ?.firstOrNull { gateway.deviceSerialNumber != null && gateway.deviceSerialNumber == it.model.gateway.deviceSerialNumber }
            ?.let {
                it.model.displayErrorView = isVisible
                notifyItem(it, "DISPLAY_ERROR_VIEW_PAYLOAD")
            }
    }

    /**
     * Sets the flag on every item, posting one notification per item.
     */
    fun updateErrorStatus(isVisible: Boolean) {
        gatewayItems.value?.forEach {
            it.model.displayErrorView = isVisible
            notifyItem(it, "DISPLAY_ERROR_VIEW_PAYLOAD")
        }
    }

    /**
     * Legacy path only, which is why the legacy extra is hard-coded to true.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context, not from an Activity, and the assignment replaces any flags the intent already had.
     */
    private fun openConfigurator(gateway: Gateway) {
        ActivityIntents.ActivityTarget.ConfiguratorActivityTarget.instance.intent.apply {
            putExtra("CONFIGURATOR_BASE_URL_EXTRA", gateway.baseUrl)
            putExtra("CONFIGURATOR_URL_EXTRA", gateway.gatewayUrl)
            putExtra("CONFIGURATOR_SERIAL_NUMBER_EXTRA", gateway.deviceSerialNumber)
            putExtra("CONFIGURATOR_LEGACY_GATEWAY_EXTRA", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            getApplication<BaseApplication>().applicationContext.startActivity(this)
        }
    }

    /**
     * A null serial fails at once. Local gateways use credentials stored per serial. If either
     * credential is missing, an authenticated session whose email equals the stored login opens
     * directly, and every other case shows the login screen. With both credentials present,
     * verifyLogin decides.
     */
    private suspend fun openConfiguratorForNevaGateway(gateway: Gateway, gatewayDisplayType: GatewayDisplayType) {
        val deviceSerialNumber = gateway.deviceSerialNumber
        if (deviceSerialNumber == null) {
            onOpenConfigurationFailed(gateway, gatewayDisplayType)
        } else {
            when (gatewayDisplayType) {
                GatewayDisplayType.Local -> {
                    val (userLogin, password) = AccountCredentialStore.getCredentials(deviceSerialNumber)
                    if (userLogin.isNullOrEmpty() || password.isNullOrEmpty()) {
                        if (SweetMyHagerSession.isAuthenticated()) {
                            val email = SweetMyHagerSession.getEmail()
                            // Example: the session email is "a" and the stored login is null, so
                            // they differ and the login screen opens.
                            if (email == null || email != userLogin) {
                                openLoginActivity(deviceSerialNumber, null, gateway, userLogin)
                                onOpenConfigurationEnded(gateway)
                            } else {
                                openConfigurator(deviceSerialNumber, gateway, gatewayDisplayType)
                            }
                        } else {
                            openLoginActivity(deviceSerialNumber, null, gateway, userLogin)
                            onOpenConfigurationEnded(gateway)
                        }
                    } else {
                        verifyLogin(userLogin, password, gateway)
                    }
                }
                GatewayDisplayType.MyHager -> {
                    openConfiguratorFromMyHagerGateway(
                        deviceSerialNumber,
                        gateway,
                        gatewayDisplayType
                    )
                }
            }
        }
    }

    /**
     * MyHager gateways ignore stored credentials; an authenticated session is the only
     * requirement.
     */
    private suspend fun openConfiguratorFromMyHagerGateway(
        deviceSerialNumber: String,
        gateway: Gateway,
        gatewayDisplayType: GatewayDisplayType
    ) {
        // a MyHager session exists: open the configurator directly
        if (SweetMyHagerSession.isAuthenticated()) {
            openConfigurator(deviceSerialNumber, gateway, gatewayDisplayType)
        } else {
            openLoginActivity(deviceSerialNumber, null, gateway, null)
            onOpenConfigurationEnded(gateway)
        }
    }

    /**
     * The boolean from the two-argument overload chooses between the ended and failed callbacks.
     */
    private suspend fun openConfigurator(deviceSerialNumber: String, gateway: Gateway, gatewayDisplayType: GatewayDisplayType) {
        if (openConfigurator(deviceSerialNumber, gateway))
            onOpenConfigurationEnded(gateway)
        else
            onOpenConfigurationFailed(gateway, gatewayDisplayType)
    }

    private suspend fun verifyLogin(userLogin: String, password: String, gateway: Gateway) {
        // openConfiguratorForNevaGateway only calls this with a non-null serial. If the serial
        // were null it would return without calling any end callback.
        val deviceSerialNumber = gateway.deviceSerialNumber ?: return

        if (login(gateway, deviceSerialNumber, userLogin, password)) {
            openConfigurator(
                deviceSerialNumber,
                gateway,
                GatewayDisplayType.Local
            )
        } else {
            // When the login fails, the login screen gets the stored login along with the serial
            // and gateway.
            openLoginActivity(deviceSerialNumber, null, gateway, userLogin)
            onOpenConfigurationEnded(gateway)
        }
        // launch login with the credentials
        // if true, open configurator
        // if false, open login flow activity
    }

    /**
     * Starts the configurator activity synchronously, then reports the end.
     */
    internal fun openConfiguratorForLegacyGateway(gateway: Gateway) {
        openConfigurator(gateway)
        onOpenConfigurationEnded(gateway)
    }


    fun deleteGateway(gateway: Gateway) {
        // Filters the list on the caller's thread, so the item disappears before the database
        // delete runs. Setting a LiveData value this way must happen on the main thread. Every
        // item sharing the serial is removed, including all null-serial items when the serial is
        // null.
        gatewayItems.value = gatewayItems.value?.filter { it.model.gateway.deviceSerialNumber != gateway.deviceSerialNumber }
        // NonCancellable lets the delete and credential clearing finish even if the view model is
        // cleared while they run.
        viewModelScope.launch(dispatcher + NonCancellable) {
            val gatewaySerialNumber = gateway.deviceSerialNumber
            gatewayDAO.deleteBySerialNumber(gatewaySerialNumber)
            // Credentials are keyed by serial, so there is nothing to clear without one; a failure
            // here is only logged.
            if (gatewaySerialNumber != null) {
                try {
                    AccountCredentialStore.clearCredentials(gatewaySerialNumber)
                } catch (ex: Exception) {
                    Logger2.instance.error(ex)
                }
            }
        }
    }

    /**
     * Deletes the table row only and leaves gatewayItems unchanged; failures are logged as a
     * warning.
     */
    fun forgetSelectedGateway(serialNumber: String?) {
        viewModelScope.launch(dispatcher) {
            try {
                gatewayDAO.deleteBySerialNumber(serialNumber)
            } catch (ex: Exception) {
                Logger2.instance.warn(ex,"An error occurred while deleting the gateway with the serial number '$serialNumber")
            }
        }
    }

    fun notifyItem(item: GatewayItemClass, payload: String) {
        // Posting to Main lets callers on the background dispatcher use this.
        viewModelScope.launch(Dispatchers.Main) {
            item.notifyChanged(payload)
        }
    }

    fun toggleMode() {
        val otherMode =
            ViewMode.values().filter { it != currentMode.value }.first()
        currentMode.value = otherMode
        val allGateways = gatewaysEntity.value

        // With no stored gateways only the mode changes. Otherwise only items whose serial appears
        // in the table get the new mode, and items absent from the table keep the old one.
        if (allGateways != null && allGateways.isNotEmpty()) {
            val selectedItems: List<String?> = allGateways.map { it.gateway.deviceSerialNumber }
            gatewayItems.value?.forEach { gatewayItem ->
                if (selectedItems.contains(gatewayItem.model.gateway.deviceSerialNumber)) {
                    gatewayItem.model.mode = currentMode.value
                    notifyItem(gatewayItem, "CHANGE_ADAPTER_MODE_PAYLOAD")
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch(dispatcher) {
            try {
                SweetMyHagerSession.signOut()
                // The logged-out broadcast is emitted only after signOut returns. If signOut
                // throws, nothing is emitted and the error is logged at info level.
                LocalSharedFlowManager.emit(viewModelScope, Intent("LOGGED_OUT_ACTION"))
            } catch (e : Exception) {
                Logger2.instance.info(e)

            }
        }
    }

    /**
     * Selection is the normal state; Deletion marks items for removal.
     */
    enum class ViewMode {
        Selection, Deletion
    }

    /**
     * Chooses between the session-based path (MyHager) and the stored-credential path with the
     * legacy shortcut (Local).
     */
    enum class GatewayDisplayType {
        MyHager, Local
    }

}
