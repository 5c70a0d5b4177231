/*
 * Supplies a DeviceDao on each invoke. When the wrapped component is a KoinScopeComponent, the
 * DeviceDao comes from that component's own scope. Otherwise it comes from the root scope of that
 * component's Koin.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.meltevik.pilot.core.viewmodel.fragment

import app.device.db.DeviceDao
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ScopeServiceProviderA (private val koinComponent: KoinComponent) : Function0<DeviceDao> {

    override fun invoke(): DeviceDao {
        return (if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope).get()

    }

}
