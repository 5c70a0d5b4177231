/*
 * Converts Manifest objects to and from JSON objects whose short keys, such as fw, sn, addr and
 * mac, map onto longer property names. fromJson reads the object once and stores each known key in
 * a local, clearing one mask bit for each nullable field it sees. It calls the plain constructor
 * when all nine nullable keys appeared, and otherwise a cached reflective defaults constructor.
 * toJson writes every key in a fixed order, and reading requires non-null remote and mac.
 */
package com.meltevik.sweetdiscover.bo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class ManifestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Manifest>() {
    /**
     * Key order here fixes the indices that selectName returns and that the when branches match
     * on, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app",
        "fw",
        "ref",
        "application",
        "auth",
        "host",
        "man",
        "sn",
        "addr",
        "remote",
        "mac",
    )

    /**
     * Reads and writes every nullable string field, not only app, so JSON null is accepted for all
     * of them.
     */
    private val appAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "app",
    )

    /**
     * Serves both remote and mac; their nulls are rejected by explicit checks in fromJson, not by
     * this adapter.
     */
    private val remoteAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "remote",
    )

    /**
     * Holds the reflective constructor, looked up on the first read that lacks some nullable key
     * and reused after that; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Manifest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Manifest)"

    override fun fromJson(reader: JsonReader): Manifest {
        reader.beginObject()
        var app: String? = null
        var firmware: String? = null
        var reference: String? = null
        var application: String? = null
        var auth: String? = null
        var hostname: String? = null
        var manufacturer: String? = null
        var serialNumber: String? = null
        var ipAddress: String? = null
        var remote: String? = null
        var macAddress: String? = null

        // Starts with all bits set, and bits 0 to 8 are cleared as the nine nullable keys appear.
        // A bit still set tells the defaults constructor to use that parameter's default, and
        // remote and mac have no bit because they are required.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields
                    // never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    app = appAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides any default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    firmware = appAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    reference = appAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    application = appAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    auth = appAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    hostname = appAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    manufacturer = appAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    serialNumber = appAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    ipAddress = appAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    remote = remoteAdapter.fromJson(reader)
                    // A present but null remote fails here, while an absent one fails later at
                    // construction with a missing-property error.
                    if (remote == null) {
                        throw Util.unexpectedNull("remote", "remote", reader)
                    }
                }
                10 -> {
                    macAddress = remoteAdapter.fromJson(reader)
                    if (macAddress == null) {
                        throw Util.unexpectedNull("macAddress", "mac", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, so it is reached only when all nine
        // nullable keys were read. For example, reading only app and fw leaves 0xFFFFFFFC, so the
        // else branch runs and reference through ipAddress take their defaults.
        return if (mask == 0xFFFFFE00.toInt()) {
            @Suppress("USELESS_CAST")
            Manifest(
                app = app as String?,
                firmware = firmware as String?,
                reference = reference as String?,
                application = application as String?,
                auth = auth as String?,
                hostname = hostname as String?,
                manufacturer = manufacturer as String?,
                serialNumber = serialNumber as String?,
                ipAddress = ipAddress as String?,
                remote = remote ?: throw Util.missingProperty("remote", "remote", reader),
                macAddress = macAddress ?: throw Util.missingProperty("macAddress", "mac", reader),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Manifest> = this.constructorRef ?: Manifest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The last two arguments are the mask and the null marker that Kotlin's synthetic
            // defaults constructor takes. remote and mac are checked for absence before the call.
            localConstructor.newInstance(
                app,
                firmware,
                reference,
                application,
                auth,
                hostname,
                manufacturer,
                serialNumber,
                ipAddress,
                remote ?: throw Util.missingProperty("remote", "remote", reader),
                macAddress ?: throw Util.missingProperty("macAddress", "mac", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Manifest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eleven keys are written in options order, and null values are passed to the writer,
        // which Moshi drops unless serializeNulls is enabled.
        writer.name("app")
        appAdapter.toJson(writer, value_.app)
        writer.name("fw")
        appAdapter.toJson(writer, value_.firmware)
        writer.name("ref")
        appAdapter.toJson(writer, value_.reference)
        writer.name("application")
        appAdapter.toJson(writer, value_.application)
        writer.name("auth")
        appAdapter.toJson(writer, value_.auth)
        writer.name("host")
        appAdapter.toJson(writer, value_.hostname)
        writer.name("man")
        appAdapter.toJson(writer, value_.manufacturer)
        writer.name("sn")
        appAdapter.toJson(writer, value_.serialNumber)
        writer.name("addr")
        appAdapter.toJson(writer, value_.ipAddress)
        writer.name("remote")
        remoteAdapter.toJson(writer, value_.remote)
        writer.name("mac")
        remoteAdapter.toJson(writer, value_.macAddress)
        writer.endObject()
    }
}
