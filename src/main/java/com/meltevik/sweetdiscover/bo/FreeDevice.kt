/*
 * Describes a device by an optional numeric id, a name and a description; each field defaults to
 * null when its JSON key is missing.
 */
package com.meltevik.sweetdiscover.bo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeDevice(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null
) : Serializable
