/*
 * Converts AccessSoftwareVersion to and from a JSON object whose one known key is softwareVersion,
 * and skips every other key. fromJson reads the object once and records in a bit mask whether the
 * key was seen. If it was, fromJson calls the plain constructor. If it was not, it calls the
 * Kotlin defaults constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes the key, even when its value is null.
 */
package com.meltevik.sweetdiscover.bo

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JsonAdapter for [AccessSoftwareVersion].  */
public class AccessSoftwareVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessSoftwareVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("softwareVersion")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "softwareVersion")

  @Volatile
  private var constructorRef: Constructor<AccessSoftwareVersion>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AccessSoftwareVersion").append(')')
  }

  override fun fromJson(reader: JsonReader): AccessSoftwareVersion {
    var result0: String? = null
    // Every bit starts set and reading a field clears its bit, so bit 0 still set means
    // softwareVersion was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
      }
    }
    reader.endObject()
    // This matches only when the key appeared, even with a JSON null value; a missing key takes
    // the else branch so the declared default applies.
    if (mask0 == (0xfffffffe).toInt()) {
      return AccessSoftwareVersion(
        softwareVersion = result0
      )
    } else {
      val localConstructor = constructorRef ?:
          AccessSoftwareVersion::class.java.getDeclaredConstructor(
              String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      return localConstructor.newInstance(
          result0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccessSoftwareVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("softwareVersion")
    stringAdapter.toJson(writer, value_.softwareVersion)
    writer.endObject()
  }
}
