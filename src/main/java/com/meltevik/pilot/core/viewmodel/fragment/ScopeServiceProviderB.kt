/*
 * Returns a RequestSource each time it is invoked. The RequestSource comes from the component's
 * scope when that component is a KoinScopeComponent, and from the root scope of its Koin instance
 * otherwise.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.meltevik.pilot.core.viewmodel.fragment

import app.device.db.RequestSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ScopeServiceProviderB (private val koinComponent: KoinComponent) : Function0<RequestSource> {

    override fun invoke(): RequestSource {
        return (if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope).get()

    }

}
