/*
 * Finds a gateway by racing network calls over several candidate addresses: its local base URL,
 * its installation URL, a plain http address built from the identifier, and https addresses built
 * from the identifier and each wishlist domain. Each public suspend method starts one async
 * request per candidate in viewModelScope, passes the results through a channelFlow and returns
 * the first acceptable answer. The helpers isAlive, login, getManifest and
 * getIsFederatedCallingAsync choose the TJA or legacy caller by ServiceFlavor and turn exceptions
 * into false or null. A manifest that is found becomes a Gateway, which fills the intents that
 * start the login and configurator activities.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.ui.e_2
import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.auth.LegacyRTDWebServiceCaller as LegacyRtdWebServiceCaller
import app.auth.ServiceFlavor
import app.auth.TjaWebServiceCaller
import com.meltevik.sweetdiscover.bo.Manifest
import app.gateway.Gateway
import app.gateway.Gateway.ConnectionState
import app.gateway.Gateway.GatewayModel
import app.gateway.GatewaysWishlist
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kp.a_2
import app.pilot.account.ActivityIntents.ActivityTarget
import org.koin.core.component.inject
import app.root.BaseApplication
import status.GatewayStatusRules

abstract class BasePilotViewModel(application: Application, dispatcher: CoroutineDispatcher) :
    BaseViewModel(application, dispatcher) {

    companion object {
        /**
         * Time limit in milliseconds for calls to the local base URL, passed to withTimeoutOrNull.
         * Calls to installation URLs get no time limit.
         */
        const val LOCAL_REQUEST_TIME_OUT: Long = 1500
    }

    val gatewaysWishlist: GatewaysWishlist by inject()

    /**
     * Computed once during construction, so reading it here resolves the injected wishlist at that
     * point. Models with a null or empty domain are dropped because the domain is appended to the
     * identifier to build a hostname.
     */
    private val gatewaysWishlistFiltered: List<GatewayModel> =
        gatewaysWishlist.gatewayModels
            .filter { !it.domain.isNullOrEmpty() }

    private val gatewayWSType: List<ServiceFlavor> = listOf(ServiceFlavor.TJA)

    // Prefers the local connection, then falls back to the installation url
    private suspend fun getConfiguratorUrl(gateway: Gateway): Pair<String, String> {

        // Returns a pair of (base URL, configurator page URL). The local pair is used only when
        // the probe of the base URL succeeds. Otherwise the installation pair is used if the
        // installation URL answers.
        val baseUrl = gateway.getBaseUrl()
        val gatewayUrl = gateway.getGatewayUrl()
        val installationUrl = gateway.getInstallationUrl()

        val configuratorUrl = if (!installationUrl.isNullOrEmpty() && !gateway.findModel()?.path.isNullOrEmpty()) {
            installationUrl + gateway.findModel()?.path
        } else null

        var isLocalConnectionOpen = false

        if (!baseUrl.isNullOrEmpty()) {

            // A timeout gives null, which is mapped to false, and any exception is logged and also
            // gives false. A slow local network therefore costs at most 1500 ms before the remote
            // fallback.
            isLocalConnectionOpen = try {
                withTimeoutOrNull(LOCAL_REQUEST_TIME_OUT) {
                    isAlive(baseUrl, gateway.getConnectionType())
                } ?: false
            } catch (e: Exception) {
                a_2.a.a(e)
                false
            }
        }

        return when {
            isLocalConnectionOpen && !baseUrl.isNullOrEmpty() && !gatewayUrl.isNullOrEmpty() -> Pair(baseUrl, gatewayUrl)
            // The remote probe runs only if the local condition above is false, because when
            // evaluates its branches in order. Its call has no time limit.
            !installationUrl.isNullOrEmpty() && !configuratorUrl.isNullOrEmpty() && isAlive(
                installationUrl,
                gateway.getConnectionType()
            ) -> Pair(installationUrl, configuratorUrl)
            else -> throw Exception("Failed to get configurator url for gateway $gateway")
        }
    }

    /**
     * Returns false for an empty URL or login, for any flavor other than TJA, and on any
     * exception. Only the TJA flavor actually asks the remote service.
     */
    internal suspend fun getIsFederatedCallingAsync(baseUrl: String, login: String, serviceType: ServiceFlavor): Boolean {
        if (baseUrl.isEmpty() || login.isEmpty()) return false

        return try {
            when (serviceType) {
                ServiceFlavor.TJA -> {
                    TjaWebServiceCaller.isMyCloudAccountGuest(baseUrl, login)
                }
                else -> { // Legacy
                    false
                }
            }
        } catch (e: Exception) {
            a_2.a.b(e, "Cannot check if the '$login' is federated on the following url '$baseUrl'")
            false
        }
    }

    /**
     * If the login succeeds, it fetches the authenticated manifest. If the login fails, it falls
     * back to the guest manifest from the two-argument overload. For a non-TJA flavor, a
     * successful login leads to the throw below, which the catch turns into null.
     */
    private suspend fun getManifest(login: String, password: String, url: String, gatewayWebServiceType: ServiceFlavor): Manifest? {
        return try {
            if (login(url, login, password, gatewayWebServiceType)) {
                when (gatewayWebServiceType) {
                    ServiceFlavor.TJA -> {
                        TjaWebServiceCaller.getManifest(url, login, password)
                    }
                    else -> { // Legacy
                        throw UnsupportedOperationException("The method should not be called on legacy gateway")
                    }
                }
            } else {
                getManifest(url, gatewayWebServiceType)
            }
        } catch (e: Exception) {
            a_2.a.c("Failed to get manifest for $url")
            null
        }
    }

    /**
     * Returns null both when no manifest is found and when building the Gateway throws. The
     * manifest hostname fills both the second and the sixth constructor arguments.
     */
    suspend fun getGateway(login: String, password: String, url: String, gatewayWebServiceType: ServiceFlavor): Gateway? {
        return try {
            getManifest(login, password, url, gatewayWebServiceType)?.let {
                Gateway(
                    it.getReference(),
                    it.getHostname(),
                    it.getManufacturer(),
                    it.getIpAddress(),
                    it.getSerialNumber(),
                    it.getHostname()
                )
            } ?: run {
                a_2.a.d("Failed to retrieve the manifest for '$url' '$gatewayWebServiceType' $login")
                null
            }
        } catch (e: Exception) {
            a_2.a.b(e, "Cannot find the gateway: $url")
            null
        }
    }

    suspend fun getGatewayStatus(gateway: Gateway, serviceType: ServiceFlavor): ConnectionState {
        // Starts as Live, so gateways matched by the skip rule are reported live without any
        // network call.
        var result: ConnectionState = ConnectionState.Live

        if (GatewayStatusRules.skipsStatusCheck(gateway)) {
            return result
        }

        val requests = mutableListOf<Deferred<Boolean>>()

        gateway.getBaseUrl()?.let { baseUrl ->
            requests.add(viewModelScope.async {
                // Only the local probe is limited to LOCAL_REQUEST_TIME_OUT, and a timeout counts
                // as not alive.
                withTimeoutOrNull(LOCAL_REQUEST_TIME_OUT) { isAlive(baseUrl, serviceType) } ?: false
            })
        }

        gateway.getInstallationUrl()?.let { installationUrl ->
            requests.add(viewModelScope.async { isAlive(installationUrl, serviceType) })
        }

        // With neither a base nor an installation URL there is nothing to probe, so the state is
        // Unknown rather than Unlive.
        if (requests.isEmpty()) {
            return ConnectionState.Unknown
        }

        // The gateway is live as soon as one of the requests answers true
        val isAlive = channelFlow {
            // Each result is sent as soon as its request finishes, and firstOrNull stops
            // collecting at the first true. The value is null only when every request answered
            // false, which leads to Unlive.
            requests.forEach { request -> launch { send(request.await()) } }
        }.firstOrNull { it }

        if (isAlive != true) {
            result = ConnectionState.Unlive
        }

        return result
    }

    /**
     * TJA uses the TJA caller and every other flavor uses the legacy caller. Errors are logged and
     * reported as not alive.
     */
    internal suspend fun isAlive(baseUrl: String, gatewayWebServiceType: ServiceFlavor): Boolean {
        return try {
            when (gatewayWebServiceType) {
                ServiceFlavor.TJA -> {
                    TjaWebServiceCaller.isAliveGuest(baseUrl)
                }
                else -> { // Legacy
                    LegacyRtdWebServiceCaller.isAliveGuest(baseUrl)
                }
            }
        } catch (e: Exception) {
            a_2.a.a(e)
            false
        }
    }

    /**
     * Uses the same flavor dispatch as isAlive. A thrown error counts as a failed login.
     */
    suspend fun login(baseUrl: String, login: String, pwd: String, gatewayWebServiceType: ServiceFlavor): Boolean {
        return try {
            when (gatewayWebServiceType) {
                ServiceFlavor.TJA -> {
                    TjaWebServiceCaller.login(baseUrl, login, pwd)
                }
                else -> { // Legacy
                    LegacyRtdWebServiceCaller.login(baseUrl, login, pwd)
                }
            }
        } catch (e: Exception) {
            a_2.a.a(e)
            false
        }
    }

    /**
     * Guest (unauthenticated) manifest fetch. For a non-TJA flavor it throws inside the try, so
     * the caller always gets null after the failure is logged.
     */
    internal suspend fun getManifest(baseUrl: String, serviceType: ServiceFlavor): Manifest? {
        return try {
            when (serviceType) {
                ServiceFlavor.TJA -> {
                    TjaWebServiceCaller.getManifestGuest(baseUrl)
                }
                else -> { // Legacy
                    throw UnsupportedOperationException("The method should not be called on legacy gateway")
                }
            }
        } catch (e: Exception) {
            a_2.a.b(e, "Failed to get manifest for $baseUrl")
            null
        }
    }

    /**
     * The target intent is a shared instance, so each call overwrites the same extra keys. The
     * selected gateway is the one given, or one built from the manifest, or null when both are
     * absent.
     */
    fun openLoginActivity(gatewayIdentifier: String, manifest: Manifest? = null, gateway: Gateway? = null, login: String? = null) {
        val target = ActivityTarget.LoginActivityTarget.instance

        target.intent.putExtra("LOGIN_EXTRA", login)
        target.intent.putExtra("GATEWAY_IDENTIFIER_EXTRA", gatewayIdentifier)
        target.intent.putExtra("MANIFEST_EXTRA", manifest)
        target.intent.putExtra("SELECTED_GATEWAY_EXTRA", gateway ?: manifest?.let {
            Gateway(
                it.getReference(),
                it.getHostname(),
                it.getManufacturer(),
                it.getIpAddress(),
                it.getSerialNumber(),
                it.getHostname()
            )
        })
        // The activity is started from the application context rather than from an Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        target.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        getApplication<Application>().startActivity(target.intent)
    }

    suspend fun getManifest(gatewayIdentifier: String, gateway: Gateway? = null): Manifest? {
        val requests = mutableListOf<Deferred<Manifest?>>()

        requests.add(
            viewModelScope.async { getManifest("http://$gatewayIdentifier", ServiceFlavor.TJA) }
        )

        val baseUrl = gateway?.getBaseUrl()

        if (gateway != null && baseUrl != null) {
            requests.add(viewModelScope.async { getManifest(baseUrl, gateway.getConnectionType()) })
        }

        val installationUrl = gateway?.getInstallationUrl()

        if (gateway != null && installationUrl != null) {
            requests.add(
                viewModelScope.async { getManifest(installationUrl, gateway.getConnectionType()) }
            )
        } else {
            requests.addAll(
                gatewaysWishlistFiltered.distinctBy {
                    Pair(
                        it.domain,
                        it.type
                    )
                }.map {
                    viewModelScope.async {
                        getManifest("https://$gatewayIdentifier${
                            it.domain
                        }", it.type)
                    }
                }
            )
        }

        // The first manifest found wins
        return channelFlow {
            // The first non-null manifest wins, whichever candidate returns it. The result is null
            // when every request returns null.
            requests.forEach { request -> launch { send(request.await()) } }
        }.firstOrNull { it != null }
    }

    /**
     * Returns true as soon as any candidate reports that the login is federated, and false when
     * none does or no URL exists. Only the local call is time-limited.
     */
    suspend fun isHagerUser(login: String, gateway: Gateway): Boolean {
        val requests = mutableListOf<Deferred<Boolean>>()
        val baseUrl: String? = gateway.getBaseUrl()

        baseUrl?.let {
            requests.add(
                viewModelScope.async {
                    withTimeoutOrNull(LOCAL_REQUEST_TIME_OUT) {
                        getIsFederatedCallingAsync(it, login, gateway.getConnectionType())
                    } ?: false
                }
            )
        }

        gateway.getInstallationUrl()?.let {
            requests.add(viewModelScope.async { getIsFederatedCallingAsync(it, login, gateway.getConnectionType()) })
        }

        return channelFlow {
            requests.forEach { request -> launch { send(request.await()) } }
        }.firstOrNull { it } ?: false
    }

    /**
     * Races the same candidate set as getManifest, using the gateway's flavor for fixed URLs and
     * each wishlist entry's flavor for the https fallbacks.
     */
    suspend fun login(gateway: Gateway, gatewayIdentifier: String, login: String, password: String): Boolean {
        val requests = mutableListOf<Deferred<Boolean>>()

        requests.add(
            viewModelScope.async {
                login("http://$gatewayIdentifier", login, password, gateway.getConnectionType())
            }
        )

        gateway.getBaseUrl()?.let {
            requests.add(
                viewModelScope.async { login(it, login, password, gateway.getConnectionType()) }
            )
        }

        // requests.add returns true, which is never null, so the wishlist fallback after the elvis
        // operator runs only when getInstallationUrl() is null.
        gateway.getInstallationUrl()?.let {
            requests.add(
                viewModelScope.async { login(it, login, password, gateway.getConnectionType()) }
            )
        } ?: requests.addAll(
            gatewaysWishlistFiltered.distinctBy {
                Pair(
                    it.domain,
                    it.type
                )
            }.map {
                viewModelScope.async {
                    login("https://$gatewayIdentifier${
                        it.domain
                    }", login, password, it.type)
                }
            }
        )

        // Succeeds on the first successful login, and gives false when all attempts fail.
        return channelFlow {
            requests.forEach { request -> launch { send(request.await()) } }
        }.firstOrNull { it } ?: false
    }

    open suspend fun openConfigurator(deviceSerialNumber: String, gateway: Gateway?, isLegacyGateway: Boolean = false): Boolean {
        // With no manifest found, it returns false before any URL resolution.
        val manifest = getManifest(deviceSerialNumber, gateway) ?: return false

        return try {
            val manifestGateway = Gateway(
                manifest.getReference(),
                manifest.getHostname(),
                manifest.getManufacturer(),
                manifest.getIpAddress(),
                manifest.getSerialNumber(),
                manifest.getHostname()
            )
            // getConfiguratorUrl throws when neither the local nor the remote address works. The
            // catch below logs this and returns false instead of starting the activity.
            val urls = getConfiguratorUrl(manifestGateway)
            val target = ActivityTarget.ConfiguratorActivityTarget.instance

            target.intent.putExtra("CONFIGURATOR_BASE_URL_EXTRA", urls.first)
            target.intent.putExtra("CONFIGURATOR_URL_EXTRA", urls.second)
            target.intent.putExtra("CONFIGURATOR_SERIAL_NUMBER_EXTRA", deviceSerialNumber)
            target.intent.putExtra("CONFIGURATOR_LEGACY_GATEWAY_EXTRA", isLegacyGateway)
            target.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Started from the application context with FLAG_ACTIVITY_NEW_TASK set just above, as
            // Android requires outside an Activity.
            getApplication<BaseApplication>().applicationContext.startActivity(target.intent)

            true
        } catch (e: Exception) {
            a_2.a.f(e, "Failed to open configurator")
            e_2.i().a(e)

            false
        }
    }
}
