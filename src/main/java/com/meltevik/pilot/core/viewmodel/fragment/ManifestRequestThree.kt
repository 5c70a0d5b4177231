/*
 * Fetches the manifest for the label from the view model using the gateway's connection type on
 * each invoke.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.Gateway

internal class ManifestRequestThree(
        private val model: BasePilotViewModel,
        private val label: String,
        private val gateway: Gateway
) {
    suspend operator fun invoke() = model.getManifest(label, gateway.connectionType)
}
