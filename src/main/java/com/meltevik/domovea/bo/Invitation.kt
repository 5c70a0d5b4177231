/*
 * Holds an installation invitation read from JSON: five nullable fields, each defaulting to null,
 * mapped by Moshi from same-named keys, and Serializable so it can be passed whole.
 */
package com.meltevik.domovea.bo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Invitation(
    @Json(name = "installationId")
	val installationId: Int? = null,
    @Json(name = "installationName")
	val installationName: String? = null,
    @Json(name = "expirationDate")
	val expirationDate: String? = null,
    @Json(name = "email")
	val email: String? = null,
    @Json(name = "installationLocalisation")
	val installationLocalisation: String? = null
) :
    Serializable
