/*
 * Reads and writes Installation JSON by hand with Moshi's streaming JsonReader and JsonWriter. The
 * constructor gets one delegate adapter per value type from the given Moshi instance, and both
 * directions pass each field through those delegates. Reading matches keys by their position in a
 * fixed option table, keeps the last value when a key repeats, and skips keys it does not know.
 * Writing emits the eleven keys in a fixed order.
 */
package com.meltevik.domovea.bo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstallationJsonAdapter(moshi: Moshi) : JsonAdapter<Installation>() {
    /**
     * Each name's index in this list is its case number in fromJson, so "tenantId" at position 8
     * is handled by case 8, and adding or reordering a key means changing both places together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("installationId", "externalId", "serialNumber", "name", "locationName", "connectivityStatus", "remoteUrl", "hostName", "tenantId", "authorizationGroups", "handoverStatus")
    /**
     * javaObjectType requests the boxed Long, so a JSON null reads as null rather than failing as
     * it would for a primitive long.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "installationId")
    /**
     * This one adapter serves all eight string fields, and the name passed here is only the one
     * used to look it up.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "externalId")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "connectivityStatus")
    /**
     * Built as a parameterized list type so that Moshi resolves an element adapter for
     * AuthorizationGroup.
     */
    private val authorizationGroupsAdapter: JsonAdapter<List<Installation.AuthorizationGroup>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Installation.AuthorizationGroup::class.java
            ), emptySet(), "authorizationGroups"
        )

    /**
     * Every local starts as null, so a key that is absent from the object leaves that property
     * null in the result.
     */
    override fun fromJson(reader: JsonReader): Installation {
        var installationId: Long? = null
        var externalId: String? = null
        var serialNumber: String? = null
        var name: String? = null
        var locationName: String? = null
        var connectivityStatus: Boolean? = null
        var remoteUrl: String? = null
        var hostName: String? = null
        var tenantId: String? = null
        var authorizationGroups: List<Installation.AuthorizationGroup>? = null
        var handoverStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> installationId = longAdapter.fromJson(reader)
                1 -> externalId = stringAdapter.fromJson(reader)
                2 -> serialNumber = stringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> locationName = stringAdapter.fromJson(reader)
                5 -> connectivityStatus = booleanAdapter.fromJson(reader)
                6 -> remoteUrl = stringAdapter.fromJson(reader)
                7 -> hostName = stringAdapter.fromJson(reader)
                8 -> tenantId = stringAdapter.fromJson(reader)
                // An explicit JSON null for the groups throws an error that names the field, while
                // a missing key is accepted and handled below.
                9 -> authorizationGroups =
                    authorizationGroupsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "authorizationGroups",
                            "authorizationGroups",
                            reader
                        )
                10 -> handoverStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext would read
                    // from the middle of the skipped entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the groups key was missing, authorizationGroups is still null here and becomes an
        // empty list, matching the constructor default.
        return Installation(
            installationId = installationId,
            externalId = externalId,
            serialNumber = serialNumber,
            name = name,
            locationName = locationName,
            connectivityStatus = connectivityStatus,
            remoteUrl = remoteUrl,
            hostName = hostName,
            tenantId = tenantId,
            authorizationGroups = authorizationGroups
                ?: listOf(),
            handoverStatus = handoverStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: Installation?) {
        // A null value is refused outright, so a caller that needs null support must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installationId")
        longAdapter.toJson(writer, value.installationId)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value.serialNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("locationName")
        stringAdapter.toJson(writer, value.locationName)
        writer.name("connectivityStatus")
        booleanAdapter.toJson(writer, value.connectivityStatus)
        writer.name("remoteUrl")
        stringAdapter.toJson(writer, value.remoteUrl)
        writer.name("hostName")
        stringAdapter.toJson(writer, value.hostName)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value.tenantId)
        writer.name("authorizationGroups")
        authorizationGroupsAdapter.toJson(writer, value.authorizationGroups)
        writer.name("handoverStatus")
        stringAdapter.toJson(writer, value.handoverStatus)
        writer.endObject()
    }

    /**
     * Used only for display, and the text names the type this adapter handles.
     */
    override fun toString(): String =
        StringBuilder(34).apply { append("GeneratedJsonAdapter(").append("Installation").append(")") }
            .toString()
}
