package com.meltevik.pilot.home.viewmodel.fragment

import android.app.Application
import app.gateway.Gateway
import app.gateway.GatewaysWishlist
import discovery.GatewayDiscover2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The discovery's scan as a suspend call; the interface takes the continuation as its last argument.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun GatewayDiscover2.scan(
    context: Application,
    serviceTypes: List<GatewayDiscover2.ServiceType>,
    discoveryDuration: GatewayDiscover2.DiscoveryDuration,
    wishlist: GatewaysWishlist
): List<Gateway> = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
    scan(context, serviceTypes, discoveryDuration, wishlist, rj.d_2.of(continuation as Continuation<Any?>))
} as List<Gateway>

