/*
 * Discovers gateways on the local network over DNS-SD with Android's NsdManager. Service types are
 * scanned one after another in ServiceTypeComparator order. For each type it registers its own
 * service of that type, collects found services through a callbackFlow for the configured
 * duration, and then unregisters. Once every type is scanned, the collected services are resolved
 * one by one, and a gateway is kept only when its serial number is new. A multicast lock is held
 * for the whole scan, and the shared manager field is set while scanning and read later during
 * resolution.
 */
package discovery

import android.app.Application
import android.content.Context.NSD_SERVICE
import android.content.Context.WIFI_SERVICE
import android.net.nsd.NsdManager
import android.net.nsd.NsdManager.PROTOCOL_DNS_SD
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import app.gateway.Gateway
import app.gateway.Gateway.GatewayModel
import app.gateway.GatewaysWishlist
import discovery.GatewayDiscover2.DiscoveryDuration
import discovery.GatewayDiscover2.ServiceType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger2
import rj.d_2

/**
 * Implements the gateway discovery.
 */
class GatewayDiscover : GatewayDiscover2 {
    /**
     * Set on every scan loop pass and read through safe calls by the discovery callbacks, by
     * awaitClose and by resolveServices, so resolution relies on a scan having set it first.
     */
    private var manager: NsdManager? = null

    /**
     * The interface's form of [scan]: the continuation is passed last and the list of service
     * types is untyped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun scan(
        context: Application,
        serviceTypes: MutableList<Any?>,
        discoveryDuration: DiscoveryDuration,
        wishlist: GatewaysWishlist,
        continuation: d_2<Any?>
    ): Any? = suspend { scan(context, serviceTypes as List<ServiceType>, discoveryDuration, wishlist) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<List<Gateway>>)

    /**
     * Returns the unique gateways found across all requested service types; the whole call lasts
     * at least the scan duration times the number of types.
     */
    suspend fun scan(
        appContext: Application,
        serviceTypes: List<ServiceType>,
        duration: DiscoveryDuration,
        wishlist: GatewaysWishlist
    ): List<Gateway> {
        // Hold a multicast lock while the services are discovered and resolved
        val wifiManager =
            appContext.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // The lock is reference counted, so this single acquire is matched by the single release
        // in the outer finally, which also runs on cancellation or an exception.
        val multicastLock = wifiManager.createMulticastLock(this::class.java.name)
        multicastLock.apply {
            setReferenceCounted(true)
            acquire()
        }
        try {

        // Track all discovered services
        val resolvableServices = mutableMapOf<ServiceType, List<NsdServiceInfo>>()
        // Types are scanned sequentially, never in parallel, so only one discovery listener is
        // active at a time.
        for (serviceType in serviceTypes.sortedWith(ServiceTypeComparator<ServiceType>())) {
            val serviceInfo =
                NsdServiceInfo().apply {
                    // The cache name doubles as the marker that onServiceFound uses to drop this
                    // app's own registration.
                    serviceName = serviceType.cacheName
                    this.serviceType = serviceType.serviceTypeName
                    port = serviceType.port
                }
            // Register an own service of this type for the duration of the discovery
            val serviceListener = NoOpRegistrationListener()
            val nsdManager = appContext.getSystemService(NSD_SERVICE) as NsdManager
            // This registration is undone in the finally after collection, so it lasts only for
            // this type's scan window.
            nsdManager.registerService(serviceInfo, PROTOCOL_DNS_SD, serviceListener)
            manager = nsdManager
            // callbackFlow is cold: discovery starts only when collect runs inside
            // withTimeoutOrNull, and it is torn down in awaitClose when that collection ends.
            val serviceInfos = callbackFlow {
                val discoveredListener =
                    object : NsdManager.DiscoveryListener {
                        override fun onDiscoveryStarted(regType: String) {
                            Logger2.log.debug("onDiscoveryStarted: '$regType'")
                        }

                        override fun onServiceFound(service: NsdServiceInfo) {
                            Logger2.log.debug("onServiceFound: '$service'")
                            if (service.serviceName == serviceType.cacheName) {
                                // The own registered service is found as well, so it is
                                // filtered out by its service name.
                                return
                            } else {
                                // trySend does not suspend inside the callback; its result is
                                // ignored, so a service is dropped if the channel cannot accept
                                // it.
                                trySend(service)
                            }
                        }

                        override fun onServiceLost(service: NsdServiceInfo) {
                            Logger2.log.debug("inServiceLost '$service'")
                        }

                        override fun onDiscoveryStopped(serviceType: String) {
                            Logger2.log.debug("onDiscoveryStopped: $serviceType")
                        }

                        // Closing the channel ends the collect early, so the loop moves on to the
                        // next type without waiting for the timeout.
                        private fun finishWithError() {
                            try {
                                channel.close()
                                manager?.stopServiceDiscovery(this)
                            } catch (e: Exception) {
                                Logger2.log.error("Failed to stop service discovery", e)
                            }
                        }

                        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                            Logger2.log.warn(
                                "onStartDiscoveryFailed '$serviceType' with errorCode $errorCode"
                            )
                            finishWithError()
                        }

                        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                            Logger2.log.warn("onStopDiscoveryFailed '$serviceType' with errorCode $errorCode")
                            finishWithError()
                        }
                    }
                // Start the discovery
                manager?.discoverServices(serviceType.serviceTypeName, PROTOCOL_DNS_SD,
                    discoveredListener)
                // Stop the service discovery when the channel gets closed
                awaitClose {
                    Logger2.log.debug("Await and close the channel")
                    try {
                        // Runs when the timeout cancels collection or the channel is closed, so
                        // discovery stops before the next type starts.
                        manager?.stopServiceDiscovery(discoveredListener)
                    } catch (e: Exception) {
                        Logger2.log.error("Failed to stop service discovery", e)
                    }
                }
            }
            // Collect all service infos until the scan duration has elapsed
            val collectedServiceInfos = mutableListOf<NsdServiceInfo>()
            // For example, a duration of 5 with a unit of SECONDS gives 5000 ms.
            val scanDuration = duration.durationUnit.toMillis(duration.duration)
            try {
                // On timeout this returns null instead of throwing; the result is discarded and
                // only the services added to collectedServiceInfos count.
                withTimeoutOrNull(scanDuration) {
                    serviceInfos.collect {
                        collectedServiceInfos.add(it)
                        Logger2.log.debug("Collects and adds the service info '$it'")
                    }
                }
            } finally {
                // Runs even when collection is cancelled, so the own registration never outlives
                // this type's pass.
                manager?.unregisterService(serviceListener)
            }
            // A type that found nothing still gets an entry with an empty list.
            resolvableServices[serviceType] = collectedServiceInfos
        }
        // Resolve all discovered services
        val resolvedServices = resolveServices(wishlist.gatewayModels, resolvableServices)
        return resolvedServices
        } finally {
            // Pairs with the acquire above and runs on success, failure or cancellation.
            multicastLock.release()
        }
    }

    private suspend fun resolveServices(
        allowedGatewayTypes: List<GatewayModel>,
        discoveredServices: Map<ServiceType, List<NsdServiceInfo>>
    ): List<Gateway> {
        val resolvedServices = mutableListOf<Gateway>()
        for ((serviceType, serviceInfos) in discoveredServices) {
            for (serviceInfo in serviceInfos) {
                // Suspends until ServiceResolver resumes the continuation, so services are
                // resolved strictly one after another; a null result means the service is not a
                // gateway to keep.
                val gateway = suspendCancellableCoroutine<Gateway?> { cont ->
                    manager?.resolveService(
                        serviceInfo,
                        ServiceResolver(cont, this, serviceType, allowedGatewayTypes)
                    )
                }
                if (gateway != null) {
                    // For example, if two services report serial X, only the first one resolved is
                    // kept; this check scans the whole list for each new gateway.
                    if (resolvedServices.none{ it.deviceSerialNumber == gateway.deviceSerialNumber }) {
                        // Prevent duplicated gateways by adding only those who have a unique serial number.
                        resolvedServices.add(gateway)
                    }
                }
            }
        }
        return resolvedServices
    }
}
