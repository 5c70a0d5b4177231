package com.meltevik.domovea.bo

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Decoding never fails on an unknown string: it becomes UNDEFINED. Encoding writes the enum's
 * value string.
 */
class AuthorizationGroupAdapter {
    /**
     * Convert "restrictedActive" to an enum.
     */
    @FromJson
    fun fromJson(value: String): Installation.AuthorizationGroup = Installation.AuthorizationGroup.values().firstOrNull { it -> it.value == value }
        ?: Installation.AuthorizationGroup.UNDEFINED

    /**
     * Convert our enum to "restrictedActive" string value.
     */
    @ToJson
    fun toJson(enum: Installation.AuthorizationGroup): String = enum.value
}
