package standin

import app.config.BaseUrls
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.util.Base64
import java.util.UUID

/**
 * Stand-in for the rollout (firmware update) service and its fleet manager on 127.0.0.1 (the
 * `pilot.server.url` setting points the app at it): provisioning of a device by its identifier and
 * passcode (Basic auth), the device registering with the fleet manager (its target token), the
 * deployment of the package it holds for the device, with the package's signature and the names of
 * the certificate that checks it, the package itself, that certificate, the device's encryption key,
 * and the feedback it is sent. The packages are signed when it starts, with an EC key it makes then; a
 * deployment closed with success is no longer offered. Requests for other routes go to [cloud], so that
 * the Tyne cloud stand-in can share the one base URL.
 */
class RolloutService(
    private val passcodes: Map<String, String>,
    /** The package text deployed to each device, by identifier. */
    val packages: MutableMap<String, String>,
    private val cloud: Dispatcher? = null,
) : Dispatcher() {
    val server = MockWebServer()
    /** The feedback statuses each deployment (by device identifier) was sent, in order. */
    val feedbacks = mutableMapOf<String, MutableList<JsonObject>>()
    /** What each device registered with the fleet manager. */
    val targets = mutableMapOf<String, JsonObject>()
    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    private val signatures = mutableMapOf<String, String>()
    private val tokens = passcodes.keys.associateWith { UUID.randomUUID().toString() }
    /** The device's encryption key, by its certificate id. */
    val encryptionKeys = passcodes.keys.associate { "key-$it" to ByteArray(16).also(SecureRandom()::nextBytes) }

    fun start(): RolloutService {
        packages.forEach { (id, text) ->
            val signer = Signature.getInstance("SHA256withECDSA")
            signer.initSign(keys.private)
            signer.update(text.toByteArray())
            signatures[id] = Base64.getEncoder().encodeToString(signer.sign())
        }
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty(BaseUrls.SERVER_URL_PROPERTY, server.url("/").toString())
        return this
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.pathSegments
        val id = path.getOrNull(3)
        val deviceAuthorized = id != null && request.getHeader("Authorization") ==
            "Basic " + Base64.getEncoder().encodeToString("$id:${passcodes[id]}".toByteArray())
        val targetAuthorized = path.size > 1 && request.getHeader("Authorization") == "TargetToken ${tokens[path[1]]}"
        return when {
            path.take(3) == listOf("configuration", "v1.0", "certificates") && request.requestUrl!!.queryParameter("version") == "1" &&
                path[3] == SUBJECT -> json("""{"certificate":"-----BEGIN PUBLIC KEY-----\n${Base64.getEncoder().encodeToString(keys.public.encoded)}\n-----END PUBLIC KEY-----"}""")
            path.take(3) == listOf("configuration", "v1.0", "devices") && !deviceAuthorized -> MockResponse().setResponseCode(401)
            path.take(3) == listOf("configuration", "v1.0", "devices") && path.size == 4 -> json(
                """{"creationDate":"2026-01-01T00:00:00Z","deviceId":"$id","fleetManagerConnectionData":{"endpoint":"${url("fleet")}",""" +
                    """"securityData":{"secretKeyValue":"${tokens[id]}"},"securityMode":"TargetToken"},"id":1,"softwarePackageAuthentification":null}""",
            )
            path.size == 6 && path[4] == "certificates" && path[5] == "key-$id" ->
                json("""{"encryption":{"aesBlocMode":"CBC","algorithm":"AES","iv":null,"keyLength":128},"key":"${Base64.getEncoder().encodeToString(encryptionKeys[path[5]])}"}""")
            path[0] == "fleet" && !targetAuthorized -> MockResponse().setResponseCode(401)
            path[0] == "fleet" && path.size == 2 -> {
                targets[path[1]] = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
                val closed = feedbacks[path[1]].orEmpty().any { it.toString().startsWith(CLOSED_WITH_SUCCESS) }
                val deployed = packages.containsKey(path[1]) && !closed
                val base = if (deployed) """{"href":"${url("fleet/${path[1]}/deploymentBase/${path[1]}")}"}""" else "null"
                json("""{"config":{"polling":{"sleep":"00:05:00"}},"_links":{"configData":null,"installedBase":null,"cancelAction":null,"deploymentBase":$base}}""")
            }
            path[0] == "fleet" && path.size == 4 -> json(
                """{"id":"${path[3]}","deployment":{"download":"forced","update":"forced","chunks":[{"part":"os","version":"1","name":"firmware",""" +
                    """"artifacts":[{"filename":"package.json","size":${packages[path[3]]!!.length},"hashes":{"md5":"","sha1":"","sha256":""},""" +
                    """"_links":{"download":{"href":"${url("artifacts/${path[3]}")}"}}}],"metadata":[{"key":"signature","value":"${signatures[path[3]]}"},""" +
                    """{"key":"CertificateSubjectName","value":"$SUBJECT"},{"key":"CertificateVersion","value":"1"},{"key":"$KEY_REF","value":"key-${path[3]}"}]}]}}""",
            )
            path[0] == "fleet" && path.size == 5 && path[4] == "feedback" -> MockResponse().also {
                feedbacks.getOrPut(path[3]) { mutableListOf() }.add(Json.parseToJsonElement(request.body.readUtf8()).jsonObject["status"]!!.jsonObject)
            }
            path[0] == "artifacts" && packages.containsKey(path[1]) -> MockResponse().setBody(packages[path[1]]!!)
            else -> cloud?.dispatch(request) ?: MockResponse().setResponseCode(404)
        }
    }

    private fun url(path: String) = server.url("/$path").toString()

    private fun json(text: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(text)

    companion object {
        const val SUBJECT = "rollout-signing"
        /** The start of a feedback status that closes a deployment with success. */
        const val CLOSED_WITH_SUCCESS = """{"execution":"closed","result":{"finished":"success"}"""
        /** The metadata key a package's encryption key operation refers to; its value names the key. */
        const val KEY_REF = "EncryptionKeyCertificate"

        /**
         * A package that installs [image] as the application firmware when the device's is not [version],
         * then sets the product's version and variant.
         */
        fun firmwarePackage(version: String, image: ByteArray, productVersion: List<Int>, variant: String): String {
            val crc = image.fold(-1) { register, byte ->
                (0 until 8).fold(register xor (byte.toInt() shl 24)) { crc, _ -> if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }.toLong() and 0xFFFFFFFFL
            val firmware = """{"firmwareType":"0","microcontroller":"0"}"""
            return """{"productType":"AFDD","name":"firmware","version":"$version","variant":"$variant","description":null,"totalUpgrades":1,"operations":[""" +
                """{"type":"getFirmwareVersion","parameters":$firmware,"response":{"code":"2.05","contentType":"text/plain","content":"$version"}},""" +
                """{"type":"setEncryptionKey","requestBody":{"contentType":"application/json","content":{"${'$'}ref":"$KEY_REF"}}},""" +
                """{"type":"firmwareSoftwareTransferStart","parameters":{"microcontroller":"0","firmwareType":"0","algorithm":"CRC32 - MPEG2"}},""" +
                """{"type":"firmwareSoftwareTransferData","parameters":{"address":"0x08000000","checksum":$crc},""" +
                """"requestBody":{"contentType":"application/octet-stream","content":"${Base64.getEncoder().encodeToString(image)}"}},""" +
                """{"type":"firmwareSoftwareTransferEnd","response":{"contentType":"application/octet-stream","code":"2.04","content":false}},""" +
                """{"type":"setProductVersion","requestBody":{"contentType":"application/json","content":{"productVersion":$productVersion}}},""" +
                """{"type":"setProductVariant","requestBody":{"contentType":"application/json","content":{"productVariant":"$variant"}}}]}"""
        }
    }
}
