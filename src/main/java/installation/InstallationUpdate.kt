package installation

import kotlinx.serialization.Serializable

/**
 * What the app sets on an installation it has just created: the identifier and commercial
 * reference of the device it was created for, and its name.
 */
@Serializable
data class InstallationUpdate(val deviceId: String?, val commercialReference: String?, val name: String?)
