/*
 * Looks up a GatewaysWishlist through the given Koin component on every invoke, so it can act as a
 * deferred supplier.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.GatewaysWishlist
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class BasePilotServiceLazy(private val component: KoinComponent) : Function0<GatewaysWishlist> {
    override fun invoke(): GatewaysWishlist = component.get<GatewaysWishlist>()
}
