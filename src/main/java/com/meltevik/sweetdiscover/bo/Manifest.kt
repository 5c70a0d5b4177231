/*
 * Describes a device manifest that is read from JSON with short keys such as fw, sn and addr. Only
 * remote and macAddress have no default and are non-null, so every Manifest needs both of them.
 * The other nine fields default to null.
 */
package com.meltevik.sweetdiscover.bo

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Manifest(
    @Json(name = "app")
    val app: String? = null,
    @Json(name = "fw")
    val firmware: String? = null,
    @Json(name = "ref")
    val reference: String? = null,
    @Json(name = "application")
    val application: String? = null,
    @Json(name = "auth")
    val auth: String? = null,
    @Json(name = "host")
    val hostname: String? = null,
    @Json(name = "man")
    val manufacturer: String? = null,
    @Json(name = "sn")
    val serialNumber: String? = null,
    @Json(name = "addr")
    val ipAddress: String? = null,
    @Json(name = "remote")
    val remote: String,
    @Json(name = "mac")
    val macAddress: String
) : Serializable
