/*
 * Builds the rows of a gateway list that arrives through saved state rather than being loaded
 * here. computeViewModel maps each Gateway to an AllGatewaysItem and posts the result to
 * gatewayItems, or throws when no list was stored. The configuration callbacks switch the shared
 * loading indicator and per-gateway error status around an open-configuration attempt.
 */
package com.meltevik.pilot.home.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel.GatewayDisplayType
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import app.gateway.Gateway
import app.gateway.items.AllGatewaysItem

class AllGatewaysFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
): BaseHomeFragmentViewModel<AllGatewaysItem>(
        application = application
    ) {

    /*
    Navigation
     */
    val gatewayDisplayType = savedStateHandle.get<GatewayDisplayType>("GATEWAY_DISPLAY_TYPE_EXTRA")
    /**
     * Both values are read once at construction; a null list here makes computeViewModel throw.
     */
    val gateways: List<Gateway>? = savedStateHandle.get<List<Gateway>>("GATEWAY_LIST_EXTRA")

    private val _gatewayItems = MutableLiveData<List<AllGatewaysItem>>()

    override fun computeGatewayItems(list: List<Gateway>): List<AllGatewaysItem> {
        // Each gateway gives exactly one item, in list order; a missing display type falls back to
        // Local.
        return list.map<Gateway, AllGatewaysItem> { gateway: Gateway ->
            AllGatewaysItem(computeGatewayItemViewModel(
                gateway = gateway,
                gatewayDisplayType = gatewayDisplayType ?: GatewayDisplayType.Local
            ))
        }
    }

    override val gatewayItems: MutableLiveData<List<AllGatewaysItem>>
        get() = _gatewayItems

    /**
     * postValue applies the list later on the main thread, so gatewayItems.value can still be the
     * old list right after this returns.
     */
    override suspend fun computeViewModel() {

        // Get gateway list from navigation args
        gateways?.let {

            // Process gateway list
            gatewayItems.postValue(computeGatewayItems(list = it))

        }?:run {

            // Only a missing list lands here; an empty list instead posts an empty item list.
            throw ModelUnavailableException("Cannot retrieve gateways")
        }
    }

    /**
     * Selection is always possible.
     */
    fun canMoveToSelectionMode(): Boolean = true

    /**
     * Deletion needs a stored gateway in the list: only stored gateways can be deleted.
     */
    fun canMoveToDeletionMode(): Boolean = gatewayItems.value.orEmpty().any { item ->
        gatewaysEntity.value.orEmpty().any { it.gateway == item.model.gateway }
    }

    override fun onOpenConfigurationEnded(gateway: Gateway) {

        // Open configuration has ended
        displayLoading(false)
    }

    override fun onOpenConfigurationFailed(gateway: Gateway, gatewayDisplayType: GatewayDisplayType) {

        displayLoading(false)
        // Loading is hidden first, then this gateway is marked as in error.
        updateErrorStatus(gateway, true)
    }

    override fun onOpenConfigurationStarts(gateway: Gateway) {

        displayLoading(true)
        // A new attempt clears the error status through the overload without a gateway.
        updateErrorStatus(false)
    }

    override fun updateMyHagerServerStatus(gateway: Gateway, status: Gateway.ConnectionState) {

        updateGatewayStatus(gateway, status)
    }
}
