package status

import app.auth.ServiceFlavor
import app.gateway.Gateway

/**
 * Which gateways get no status probe: legacy gateways are shown as live whatever a probe answers.
 */
object GatewayStatusRules {

    fun skipsStatusCheck(gateway: Gateway): Boolean = gateway.connectionType == ServiceFlavor.Legacy
}
