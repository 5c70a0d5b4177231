/*
 * Holds one installation record for Moshi, where every field is nullable and defaults to null,
 * except the group list, which defaults to empty, so a partial object still builds. The nested
 * enum pairs each authorization group with the exact string used in JSON.
 */
package com.meltevik.domovea.bo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Installation(
    @Json(name = "installationId") val installationId: Long? = null,
    @Json(name = "externalId") val externalId: String? = null,
    @Json(name = "serialNumber") val serialNumber: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "locationName") val locationName: String? = null,
    @Json(name = "connectivityStatus") val connectivityStatus: Boolean? = null,
    @Json(name = "remoteUrl") val remoteUrl: String? = null,
    @Json(name = "hostName") val hostName: String? = null,
    @Json(name = "tenantId") val tenantId: String? = null,
    @Json(name = "authorizationGroups") val authorizationGroups: List<AuthorizationGroup> = listOf(),
    @Json(name = "handoverStatus") val handoverStatus: String? = null
) : Serializable {
    /**
     * AuthorizationGroupAdapter matches incoming strings against value and returns UNDEFINED for
     * any string not listed, so changing a value changes which input is recognised.
     */
    enum class AuthorizationGroup(val value: String) {
        UNDEFINED("undefined"),
        INSTALLER_ACTIVE("installerActive"),
        INSTALLER_INACTIVE("installerInactive"),
        OWNER_ACTIVE("ownerActive"),
        REFERENT_ACTIVE("referentActive"),
        REFERENT_INACTIVE("referentInactive"),
        RESTRICTED_ACTIVE("restrictedActive"),
        RESTRICTED_INACTIVE("restrictedInactive");
    }
}
