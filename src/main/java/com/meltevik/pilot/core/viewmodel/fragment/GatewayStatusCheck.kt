/*
 * Asks the view model whether the labelled target is alive for the given service flavor, and
 * returns the result.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.auth.ServiceFlavor

class GatewayStatusCheck(
    private val model: BasePilotViewModel,
    private val label: String,
    private val serviceFlavor: ServiceFlavor
) {
    suspend operator fun invoke(): Boolean {
        return model.isAlive(label, serviceFlavor)
    }
}
