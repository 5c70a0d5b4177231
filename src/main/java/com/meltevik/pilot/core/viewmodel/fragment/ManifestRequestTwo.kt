/*
 * Makes the same request as ManifestRequestThree, but is public: it fetches by label and the
 * gateway's connection type.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.Gateway

class ManifestRequestTwo(
    private val model: BasePilotViewModel,
    private val label: String,
    private val gateway: Gateway
) {
    suspend operator fun invoke() = model.getManifest(label, gateway.connectionType)
}
