/*
 * Holds one optional software version, mapped to the all-lowercase JSON key softwareversion.
 */
package com.meltevik.sweetdiscover.bo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalSoftwareVersion(
    @Json(name = "softwareversion")
    val softwareVersion: String? = null
) : Serializable
