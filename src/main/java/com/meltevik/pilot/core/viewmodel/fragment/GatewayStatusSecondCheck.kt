/*
 * Runs the same liveness query as GatewayStatusCheck: the view model reports whether the label is
 * alive for this flavor.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import app.auth.ServiceFlavor

class GatewayStatusSecondCheck(
    private val model: BasePilotViewModel,
    private val label: String,
    private val serviceFlavor: ServiceFlavor
) {
    suspend operator fun invoke(): Boolean {
        return model.isAlive(label, serviceFlavor)
    }
}
