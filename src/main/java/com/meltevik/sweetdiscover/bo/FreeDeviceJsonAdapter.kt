/*
 * Converts FreeDevice to and from a JSON object with the keys id, name and description, and skips
 * unknown keys. fromJson reads the keys in any order into local variables and clears one mask bit
 * for each key it sees. It uses the plain constructor only when all three keys were present.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which it looks up by reflection
 * and keeps in constructorRef.
 */
package com.meltevik.sweetdiscover.bo

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JsonAdapter for [FreeDevice].  */
public class FreeDeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreeDevice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<FreeDevice>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FreeDevice").append(')')
  }

  override fun fromJson(reader: JsonReader): FreeDevice {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    // Bits 0, 1 and 2 stand for id, name and description; a set bit means that key was not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
      }
    }
    reader.endObject()
    // For example, id and name without description leave the mask at 0xfffffffc, which is not
    // 0xfffffff8, so the reflective path runs and bit 2 tells the constructor to use the default
    // for description.
    if (mask0 == (0xfffffff8).toInt()) {
      return FreeDevice(
        id = result0,
        name = result1,
        description = result2
      )
    } else {
      // Concurrent callers may each look up the constructor before one of them stores it; after
      // that the cached value is reused.
      val localConstructor = constructorRef ?:
          FreeDevice::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FreeDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
