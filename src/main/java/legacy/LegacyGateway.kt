package legacy

import app.auth.ServiceFlavor
import app.gateway.Gateway

/**
 * Whether the gateway speaks the legacy flavour of the gateway web services.
 */
fun isLegacyGateway(gateway: Gateway): Boolean = gateway.connectionType == ServiceFlavor.Legacy
