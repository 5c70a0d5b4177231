/*
 * Converts Invitation to and from a JSON object with Moshi. fromJson matches keys by their
 * position in options and records which ones it saw in a bit mask. When all five keys are present
 * it calls the plain constructor; otherwise it calls Kotlin's defaults constructor, which it looks
 * up once and caches in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.meltevik.domovea.bo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InvitationJsonAdapter(moshi: Moshi) : JsonAdapter<Invitation>() {

    /**
     * Key order here fixes the indexes selectName returns: 0 for installationId through 4 for
     * installationLocalisation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
		"installationId", "installationName", "expirationDate", "email", "installationLocalisation"
	)

    private val installationIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "installationId")
    /**
     * This single String adapter is reused for all four text properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "installationName")

    /**
     * Cached reflective constructor; volatile so a value set by one thread is seen by others, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Invitation>? = null

    override fun fromJson(reader: JsonReader): Invitation {
        // All bits start set and each key read clears its own bit, so a bit still set among the
        // low five marks an absent field that takes its default.
        var mask = -1
        var installationId: Int? = null
        var installationName: String? = null
        var expirationDate: String? = null
        var email: String? = null
        var installationLocalisation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    installationId = installationIdAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    installationName = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    expirationDate = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    installationLocalisation = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // skipped to move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
		return if (mask == -32) {
            Invitation(
				installationId = installationId,
				installationName = installationName,
				expirationDate = expirationDate,
				email = email,
				installationLocalisation = installationLocalisation
			)
        } else {
            val localConstructor = constructorRef ?: Invitation::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
				installationId,
				installationName,
				expirationDate,
				email,
				installationLocalisation,
				mask,
				null
			)
        }
    }

    override fun toJson(writer: JsonWriter, value: Invitation?) {
        if (value == null) {
            // A null Invitation needs the nullSafe wrapper; null fields are written or dropped
            // according to the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installationId")
        installationIdAdapter.toJson(writer, value.installationId)
        writer.name("installationName")
        stringAdapter.toJson(writer, value.installationName)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("installationLocalisation")
        stringAdapter.toJson(writer, value.installationLocalisation)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("Invitation").append(')')
	}

}
