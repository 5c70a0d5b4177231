package mapper

import app.gateway.Gateway
import com.meltevik.domovea.bo.Installation

/**
 * The gateway of a cloud installation: its model is found from the external id, and it is reached
 * through the remote URL or the serial number. The cloud list shows the installation's name as the
 * title and its location below.
 */
fun Installation.toGateway(): Gateway =
    Gateway(null, hostName, null, null, serialNumber, name, locationName, remoteUrl, externalId, null)
