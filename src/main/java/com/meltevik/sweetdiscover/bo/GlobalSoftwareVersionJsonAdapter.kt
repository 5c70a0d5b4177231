/*
 * Reads and writes GlobalSoftwareVersion as a JSON object whose only known key is the lowercase
 * softwareversion, so a softwareVersion key with a capital V counts as unknown and is skipped.
 * fromJson records in a mask whether the key appeared. It then picks the plain constructor or the
 * cached reflective defaults constructor to match. toJson always writes the lowercase key.
 */
package com.meltevik.sweetdiscover.bo

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JsonAdapter for [GlobalSoftwareVersion].  */
public class GlobalSoftwareVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalSoftwareVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("softwareversion")

  /**
   * The name passed here is the Kotlin property name, not the JSON key held in options.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "softwareVersion")

  @Volatile
  private var constructorRef: Constructor<GlobalSoftwareVersion>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GlobalSoftwareVersion").append(')')
  }

  override fun fromJson(reader: JsonReader): GlobalSoftwareVersion {
    var result0: String? = null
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
    // An empty object {} leaves the mask at -1, so the else branch builds the object with the
    // version defaulted to null.
    if (mask0 == (0xfffffffe).toInt()) {
      return GlobalSoftwareVersion(
        softwareVersion = result0
      )
    } else {
      val localConstructor = constructorRef ?:
          GlobalSoftwareVersion::class.java.getDeclaredConstructor(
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

  override fun toJson(writer: JsonWriter, value_: GlobalSoftwareVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("softwareversion")
    stringAdapter.toJson(writer, value_.softwareVersion)
    writer.endObject()
  }
}
