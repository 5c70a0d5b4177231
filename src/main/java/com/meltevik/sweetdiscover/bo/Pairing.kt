/*
 * Holds a pairing's optional id, uid and description, all defaulting to null, serializable through
 * Java serialization and Moshi JSON.
 */
package com.meltevik.sweetdiscover.bo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Pairing(
    @Json(name = "id") public val id: Int? = null,
    @Json(name = "uid") public val uid: String? = null,
    @Json(name = "description") public val description: String? = null,
): Serializable
