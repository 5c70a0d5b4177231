/*
 * Holds one optional software version string, read from and written to the JSON key
 * softwareVersion.
 */
package com.meltevik.sweetdiscover.bo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessSoftwareVersion(
    @Json(name = "softwareVersion")
    val softwareVersion: String? = null
) : Serializable
