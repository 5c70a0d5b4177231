/*
 * Drives the home screen's two gateway lists: local gateways (saved entries merged with a network
 * scan) and remote installations fetched for the signed-in session. Saved entities from the base
 * class and posted scan results are combined into the local list. Installations are copied into a
 * plain list and then posted to LiveData. Visibility, header, icon and tint values are derived
 * from these lists, the connection flag and the current mode. `computeViewModel` runs the
 * sequence: reset the mode, scan and wait for it, then launch the installation fetch.
 */
package com.meltevik.pilot.home.viewmodel.fragment

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.hager.hagerpilot.R
import com.hager.hagerpilot.pilot_home.R as HomeR
import com.meltevik.domovea.error.CallException
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel.GatewayDisplayType
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel.ViewMode
import com.meltevik.sweetmyhager.SweetMyHagerSession
import discovery.GatewayDiscover2
import app.entity.GatewayEntity
import app.gateway.Gateway
import app.gateway.items.HomeGatewayItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import mapper.toGateway
import app.network.DomoveaWebServiceCaller
import org.koin.core.component.inject
import app.state.ObservableFormState
import java.util.concurrent.TimeUnit

class HomeFragmentViewModel(
    application: Application,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseHomeFragmentViewModel<HomeGatewayItem>(application, dispatcher) {

    /**
     * Resolved lazily through Koin on first use, which happens in the first scan.
     */
    private val sweetGatewayDiscoverService: GatewayDiscover2 by inject()

    // Internal variable to get temporarily gateways fetched during scan
    private val scannedGateways = MutableLiveData<List<Gateway>>()

    // Internal variable to hold visible gateways
    private val myHagerGateways = arrayListOf<HomeGatewayItem>()

    private val isMyHagerConnected = MutableStateFlow(false)
    private val myHagerErrorOpenConfiguratorVisibility = MutableStateFlow(View.GONE)
    /**
     * Starts with the "server not up to date" text, but every call to
     * `displayMyHagerErrorConfigurator` without a message replaces it with the connection error
     * text.
     */
    private val myHagerErrorOpenConfigurator = MutableStateFlow(R.string.text_error_message_server_not_up_to_date)

    private val myHagerGatewayItems = MutableLiveData(emptyList<HomeGatewayItem>())
    private val _myHagerServerGatewayListVisibility = myHagerGatewayItems.map { if (it.isNotEmpty()) View.VISIBLE else View.GONE }
    private val _isMyHagerServerHeaderEnabled = myHagerGatewayItems.map { it.isNotEmpty() }

    // GATEWAYS LIST
    override val gatewayItems: MutableLiveData<List<HomeGatewayItem>> =
        combine(gatewaysEntity.asFlow(), scannedGateways.asFlow()) { savedGateways, scannedGateways ->
            computeMergedGateways(scannedGateways, savedGateways)
        }
            .onEach { if (it.isEmpty()) currentMode.value = ViewMode.Selection }
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .catch { Logger.e(it) }
            .asLiveData(viewModelScope.coroutineContext) as MutableLiveData<List<HomeGatewayItem>>

    /**
     * Header, recycler and add-server visibilities all follow the merged local list, so they
     * update together on each distinct emission.
     */
    private val _isLocalServerHeaderEnabled = gatewayItems.map { it.isNotEmpty() }
    private val _localGatewaysRecyclerVisibility = gatewayItems.map { if (it.isNotEmpty()) View.VISIBLE else View.GONE }
    private val _addLocalServerLayoutVisibility = gatewayItems.map {
        if (it.isEmpty()) {
            // Side effect: an empty local list also hides the local configurator error, because
            // there is no row left for it to refer to.
            displayLocalErrorConfigurator(false)
            View.VISIBLE
        } else View.GONE
    }
    private val localErrorOpenConfiguratorVisibility = MutableStateFlow(View.GONE)

    private val loginButtonModel = MutableStateFlow(ObservableFormState(false, true))

    private val loginButtonVisibility: StateFlow<Int>
    private val currentModeDrawableRes: StateFlow<Int>
    private val currentModeDrawableTint: StateFlow<Int>

    private val emptyMessageVisibility: MutableStateFlow<Int>

    init {
        // SWEET MY HAGER SERVER STUFF
        loginButtonVisibility = MyHagerConnectedVisibilityFlow(isMyHagerConnected, this)
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .catch { Logger.e(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, View.VISIBLE)

        // Selection mode maps to the trash icon and any other mode to the tick. The same initial
        // value is used so the first frame matches Selection, which `computeViewModel` sets.
        currentModeDrawableRes = CurrentModeDrawableResFlow(currentMode)
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .catch { Logger.e(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, HomeR.drawable.ic_trash)
        currentModeDrawableTint = CurrentModeDrawableTintFlow(currentMode)
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .catch { Logger.e(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, R.color.hgs_ui_toolkit_blaze_orange)

        // Starts hidden; it is recomputed only through `displayEmptyMessage`, after a fetch or a
        // logout.
        emptyMessageVisibility = MutableStateFlow(View.GONE)

    }

    fun displayEmptyMessage() {
        // Visible only when the user is signed in but the remote list is empty; for example, 0
        // items and authenticated gives VISIBLE, while 0 items and signed out gives GONE.
        emptyMessageVisibility.value = if (myHagerGateways.isEmpty() && SweetMyHagerSession.isAuthenticated()) View.VISIBLE else View.GONE
    }

    fun fetchInstallations(intent: Intent? = null) {
        viewModelScope.launch(dispatcher) {
            displayLoading(true)
            // The auth response is applied before the authentication check below, so a login
            // completed through this intent is reflected in the same pass.
            intent?.let { SweetMyHagerSession.handleAuthResponse(it) }
            updateConnectionState()
            if (!SweetMyHagerSession.isAuthenticated()) {
                clearMyHagerGateways()
            } else {
                addMyHagerGateways(getInstallations())
            }
            // Runs after the list update so the empty message sees the new contents; the loading
            // flags are cleared last, whichever branch was taken.
            displayEmptyMessage()

            displayLoading(false)
            displayLoadingLoginButton(false)
        }
    }

    private fun clearMyHagerGateways() {
        myHagerGateways.clear()
        myHagerGatewayItems.postValue(emptyList())
    }

    fun addMyHagerGateways(gateways: List<Gateway>) {
        myHagerGateways.clear()
        myHagerGateways.addAll(computeMyHagerGatewayItems(gateways))
        // Note that `getInstallations` can call `handleLogout` on a 401 and then return an empty
        // list, so this post also ends with an empty list.
        myHagerGatewayItems.postValue(myHagerGateways.toList())
    }

    fun handleLogout() {
        // After the list is cleared, refreshing the connection flag shows the login button again,
        // and the empty message then goes GONE because the session is no longer authenticated.
        clearMyHagerGateways()
        updateConnectionState()
        displayEmptyMessage()
    }

    private fun computeMyHagerGatewayItems(gateways: List<Gateway>): List<HomeGatewayItem> =
        gateways.map { HomeGatewayItem(computeGatewayItemViewModel(it, GatewayDisplayType.MyHager)) }

    override fun computeGatewayItems(list: List<Gateway>): List<HomeGatewayItem> =
        list.map { HomeGatewayItem(computeGatewayItemViewModel(it, GatewayDisplayType.Local)) }

    private fun computeMergedGateways(scannedGateways: List<Gateway>, savedGateways: List<GatewayEntity>): List<HomeGatewayItem> =
        computeGatewayItems(mergeGateway(scannedGateways, savedGateways))

    override suspend fun computeViewModel() {
        // The scan suspends until it returns. `fetchInstallations` only launches a coroutine, so
        // this method returns before the remote list is loaded.
        currentMode.value = ViewMode.Selection
        discoverGateways()
        fetchInstallations()
    }

    suspend fun getInstallations(): List<Gateway> =
        try {
            (DomoveaWebServiceCaller.fetchInstallations(0))
                // keep only installations with both an external id and a serial number
                ?.mapNotNull {
                    // Entries missing either identifier are dropped before conversion; an empty
                    // string counts as missing, like null.
                    if (it.externalId.isNullOrEmpty() || it.serialNumber.isNullOrEmpty()) {
                        null
                    } else it
                }
                ?.map { it.toGateway() }
                ?: emptyList()
        } catch (ex: Exception) {
            Logger.e(ex)
            // A 401 error code ends the session and clears the remote list; any other failure is
            // only logged and the current remote items stay as they are.
            if (ex is CallException && ex.errorCode == 401) {
                SweetMyHagerSession.logout()
                handleLogout()
            }
            emptyList()
        }

    private suspend fun discoverGateways() {
        // Scans for every declared service type, limited to the base class's wishlist, and posts
        // whatever the scan returns.
        addScannedGateways(
            sweetGatewayDiscoverService.scan(
                getApplication(),
                GatewayDiscover2.ServiceType.values().toList(),
                GatewayDiscover2.DiscoveryDuration(TimeUnit.MILLISECONDS),
                gatewaysWishlist
            )
        )
    }

    fun mergeGateway(
        scannedGateways: List<Gateway>?,
        savedGateways: List<GatewayEntity>?
    ): List<Gateway> {
        // Saved gateways come first in their stored order, then the scanned ones that remain. For
        // example, saved [A(sn1)] and scanned [B(sn1), C(sn2), D(sn2)] give [A, C]: B matches A's
        // serial, and D matches C, which was added a step earlier.
        val gateways = mutableListOf<Gateway>()
        savedGateways?.map { it.gateway }?.let { gateways.addAll(it) }
        scannedGateways?.forEach { scannedGateway ->
            val isAlreadyClaim = gateways.find { it.deviceSerialNumber == scannedGateway.deviceSerialNumber } != null
            // This check reads the current `gatewaysEntity` value rather than the `savedGateways`
            // argument, so it can differ from the list built above while an update is in flight.
            val isSaved = gatewaysEntity.value?.find { it.serialNumber == scannedGateway.deviceSerialNumber } != null
            // add scannedGateway only if this one has never been claim or saved
            if (!isAlreadyClaim && !isSaved) {
                gateways.add(scannedGateway)
            }
        }
        return gateways
    }

    private fun addScannedGateways(scannedGateways: List<Gateway>) {
        // The qualifier is needed because the parameter shadows the property. `postValue` is used
        // because the scan result arrives on a background dispatcher.
        this@HomeFragmentViewModel.scannedGateways.postValue(scannedGateways)
    }

    override fun onOpenConfigurationStarts(gateway: Gateway) {
        displayLoading(true)
        // Both error banners are hidden at the start of each attempt, so only a failure of this
        // attempt can show one again.
        displayMyHagerErrorConfigurator(false, R.string.text_error_message_server_connection)
        displayLocalErrorConfigurator(false)
    }

    override fun onOpenConfigurationEnded(gateway: Gateway) {
        displayLoading(false)
    }

    override fun onOpenConfigurationFailed(gateway: Gateway, gatewayDisplayType: GatewayDisplayType) {
        // Only the banner of the list the gateway was opened from is shown.
        when (gatewayDisplayType) {
            GatewayDisplayType.MyHager -> displayMyHagerErrorConfigurator(true)
            GatewayDisplayType.Local -> displayLocalErrorConfigurator(true)
        }
        displayLoading(false)
    }

    override fun updateMyHagerServerStatus(gateway: Gateway, status: Gateway.ConnectionState) {
        // A gateway with a null serial never matches. A match is updated in place and passed to
        // `notifyItem` with a payload, without reposting the whole list.
        myHagerGateways.find { gateway.deviceSerialNumber != null && gateway.deviceSerialNumber == it.model.gateway.deviceSerialNumber }
            ?.let {
                it.model.status = status
                notifyItem(it, "CHECK_IS_ALIVE_PAYLOAD")
            }
    }


    fun getMyHagerServerGatewayListVisibility(): LiveData<Int> = _myHagerServerGatewayListVisibility

    fun isMyHagerServerHeaderEnabled(): LiveData<Boolean> = _isMyHagerServerHeaderEnabled
    fun getMyHagerErrorOpenConfigurator() = myHagerErrorOpenConfigurator
    fun getMyHagerErrorOpenConfiguratorVisibility() = myHagerErrorOpenConfiguratorVisibility

    fun getEmptyMessageVisibility(): MutableStateFlow<Int> = emptyMessageVisibility

    fun getMyHagerGatewayItems() = myHagerGatewayItems
    fun isMyHagerConnected() = isMyHagerConnected

    fun isLocalServerHeaderEnabled(): LiveData<Boolean> = _isLocalServerHeaderEnabled

    fun getAddLocalServerLayoutVisibility(): LiveData<Int> = _addLocalServerLayoutVisibility

    fun getLocalErrorOpenConfiguratorVisibility() = localErrorOpenConfiguratorVisibility

    fun getLocalGatewaysRecyclerVisibility(): LiveData<Int> = _localGatewaysRecyclerVisibility

    fun getLoginButtonVisibility(): StateFlow<Int> = loginButtonVisibility

    fun getLoginButtonModel(): MutableStateFlow<ObservableFormState> = loginButtonModel

    fun getCurrentModeDrawableRes(): StateFlow<Int> = currentModeDrawableRes
    fun getCurrentModeDrawableTint(): StateFlow<Int> = currentModeDrawableTint

    private class CurrentModeDrawableResFlow(
        private val source: Flow<ViewMode>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) =
            source.collect(CurrentModeDrawableResCollector(collector))

        private class CurrentModeDrawableResCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<ViewMode> {
            override suspend fun emit(value: ViewMode) =
                collector.emit(
                    if (value == ViewMode.Selection) HomeR.drawable.ic_trash else HomeR.drawable.ic_tick
                )
        }
    }

    private class CurrentModeDrawableTintFlow(
        private val source: Flow<ViewMode>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) =
            source.collect(CurrentModeDrawableTintCollector(collector))

        private class CurrentModeDrawableTintCollector(
            private val collector: FlowCollector<Int>
        ) : FlowCollector<ViewMode> {
            override suspend fun emit(value: ViewMode) =
                collector.emit(
                    if (value == ViewMode.Selection) R.color.hgs_ui_toolkit_blaze_orange else R.color.hgs_ui_toolkit_tundora
                )
        }
    }

    private class MyHagerConnectedVisibilityFlow(
        private val source: Flow<Boolean>,
        private val model: HomeFragmentViewModel,
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) =
            source.collect(MyHagerConnectedVisibilityCollector(collector, model))

        private class MyHagerConnectedVisibilityCollector(
            private val collector: FlowCollector<Int>,
            private val model: HomeFragmentViewModel,
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) =
                collector.emit(
                    if (value.not()) {
                        // Side effect: being disconnected also hides the remote configurator
                        // error, since its list is cleared on logout.
                        model.displayMyHagerErrorConfigurator(false)
                        View.VISIBLE
                    } else View.GONE
                )
        }
    }

    private fun updateConnectionState() {
        isMyHagerConnected.value = SweetMyHagerSession.isAuthenticated()
    }


    fun displayMyHagerErrorConfigurator(show: Boolean, @StringRes errorMessageId: Int = R.string.text_error_message_server_connection) {
        // The message is set before the visibility, so a banner that becomes visible already holds
        // the right text.
        myHagerErrorOpenConfigurator.value = errorMessageId
        myHagerErrorOpenConfiguratorVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    fun displayLocalErrorConfigurator(show: Boolean) {
        localErrorOpenConfiguratorVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    fun displayLoadingLoginButton(loading: Boolean) {
        // Through the setter, so the bound button shows its spinner and is disabled while loading:
        // the StateFlow value itself is not replaced.
        loginButtonModel.value.setLoading(loading)
    }
}
