/*
 * Binds the lookup arguments up front so the federated-calling check runs as a no-argument suspend
 * call.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.Gateway

class FederatedCallingCoroutine(
    private val model: BasePilotViewModel,
    private val hostName: String,
    private val serialNumber: String,
    private val gateway: Gateway
) {
    /**
     * The gateway's connection type is read when invoked, not at construction.
     */
    suspend operator fun invoke() = model.getIsFederatedCallingAsync(hostName, serialNumber, gateway.connectionType)
}
