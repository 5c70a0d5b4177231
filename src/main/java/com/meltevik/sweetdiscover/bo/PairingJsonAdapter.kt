/*
 * Reads and writes Pairing objects as JSON objects with id, uid and description keys, skipping any
 * unknown key. fromJson clears one mask bit for each key it sees and calls the primary constructor
 * only when all three appear. Otherwise it invokes a cached reflective constructor that fills in
 * defaults for the keys whose bits stay set. toJson always writes all three keys.
 */
package com.meltevik.sweetdiscover.bo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class PairingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pairing>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uid",
        "description",
    )

    /**
     * The boxed Integer type lets a JSON null id become a Kotlin null.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * Also reads and writes description, since both are nullable strings.
     */
    private val uidAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid",
    )

    @Volatile
    private var constructorRef: Constructor<Pairing>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Pairing)"

    override fun fromJson(reader: JsonReader): Pairing {
        reader.beginObject()
        var id: Int? = null
        var uid: String? = null
        var description: String? = null
        // Bits 0, 1 and 2 track id, uid and description, and a bit still set asks the defaults
        // constructor for that property's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    uid = uidAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = uidAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the low three bits cleared. If only uid is present, mask is
        // 0xFFFFFFFD and the else branch defaults id and description.
        return if (mask == 0xFFFFFFF8.toInt()) {
            Pairing(
                id = id,
                uid = uid,
                description = description,
            )
        } else {
            // Looked up once and cached in the volatile field; the trailing Int and marker
            // parameters belong to Kotlin's synthetic defaults constructor.
            val localConstructor: Constructor<Pairing> = this.constructorRef ?: Pairing::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                uid,
                description,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Pairing?,
    ) {
        // A null Pairing throws here, so nullSafe is needed to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("uid")
        uidAdapter.toJson(writer, value_.uid)
        writer.name("description")
        uidAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
