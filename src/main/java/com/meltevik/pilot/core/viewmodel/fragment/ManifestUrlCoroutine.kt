/*
 * Fetches a manifest through the view model from a URL built from a host and a gateway model.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.Gateway.GatewayModel

class ManifestUrlCoroutine(
    private val model: BasePilotViewModel,
    private val host: String,
    private val gatewayModel: GatewayModel
) {
    suspend operator fun invoke() =
        model.getManifest("https://${host}${gatewayModel.domain}", gatewayModel.type)
}
