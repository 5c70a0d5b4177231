/*
 * Asks the view model whether the labelled target is alive over the gateway's connection type, and
 * returns that Boolean.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.gateway.Gateway

class ConfiguratorLocalCheck(
        private val model: BasePilotViewModel,
        private val label: String,
        private val gateway: Gateway
) {
    suspend operator fun invoke(): Boolean {
        return model.isAlive(label, gateway.connectionType)
    }
}
