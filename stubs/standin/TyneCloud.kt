package standin

import app.config.BaseUrls
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * Stand-in for the Tyne cloud on 127.0.0.1 (the `pilot.server.url` setting points the app at it):
 * installations created, updated and looked up by a device's identifier and passcode, the device
 * an update names added to its installation, terms-of-use status, a device's software history as
 * its installation holds it, and the trip events it is sent. A device is known to the cloud by its
 * identifier and passcode (`passcodes`).
 * Also the gateway installations (`gatewayInstallations`) it lists to a signed-in user's bearer token.
 */
class TyneCloud(private val passcodes: Map<String, String>) : Dispatcher() {
    val server = MockWebServer()
    val installations = linkedMapOf<Long, JsonObject>()
    val tripEvents = mutableMapOf<String, JsonArray>()
    var termsOutdated = false
    val gatewayInstallations = mutableListOf<JsonObject>()

    fun start(): TyneCloud {
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty(BaseUrls.SERVER_URL_PROPERTY, server.url("/").toString())
        return this
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.pathSegments.drop(2)
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { Json.parseToJsonElement(it) }
        return when {
            request.requestUrl!!.encodedPath == "/iot/domovea/v1/installations" ->
                if (request.getHeader("Authorization").orEmpty().substringAfter("bearer ", "") in setOf("", "null")) MockResponse().setResponseCode(401)
                else json(JsonArray(gatewayInstallations))
            path == listOf("terms-of-use", "tyne-gtou", "current-status") -> MockResponse().setResponseCode(if (termsOutdated) 202 else 200)
            path == listOf("installations") && request.method == "GET" -> {
                val deviceId = request.requestUrl!!.queryParameter("deviceId")
                val known = deviceId == null || passcodes[deviceId] == request.requestUrl!!.queryParameter("passcode")
                json(JsonArray(installations.values.filter { known && (deviceId == null || deviceIds(it).contains(deviceId)) }))
            }
            path == listOf("installations") && request.method == "POST" -> {
                val id = installations.size + 1L
                installations[id] = JsonObject(body!!.jsonObject + ("installationId" to JsonPrimitive(id)))
                json(installations[id]!!).setResponseCode(201)
            }
            path.size == 2 && request.method == "PATCH" -> update(path[1].toLong(), body!!.jsonObject)
            path.size == 2 && request.method == "PUT" -> {
                installations[path[1].toLong()] = body!!.jsonObject
                json(body)
            }
            path.size == 5 && path[4] == "tripevents" -> {
                tripEvents[path[3]] = body!!.jsonArray
                MockResponse()
            }
            path.size == 5 && path[4] == "softwarehistory" -> installations[path[1].toLong()]?.let { installation ->
                json((installation["devices"] as? JsonArray).orEmpty().map { it.jsonObject }
                    .firstOrNull { it["deviceId"]?.jsonPrimitive?.content == path[3] }?.get("softwareHistory") ?: JsonArray(emptyList()))
            } ?: MockResponse().setResponseCode(404)
            else -> MockResponse().setResponseCode(404)
        }
    }

    /**
     * A merge patch: the device it names (the one the installation was created for) is added to it with
     * the name, which the installation takes too; what the patch leaves out stays as it was.
     */
    private fun update(id: Long, update: JsonObject): MockResponse {
        val installation = installations[id] ?: return MockResponse().setResponseCode(404)
        val device = update["deviceId"]?.let { deviceId ->
            buildJsonObject {
                put("deviceId", deviceId)
                update["commercialReference"]?.let { put("type", it) }
                update["name"]?.let { put("name", it) }
            }
        }
        val devices = (installation["devices"] as? JsonArray).orEmpty() + listOfNotNull(device)
        installations[id] = JsonObject(installation + ("devices" to JsonArray(devices)) + update.filterKeys { it == "name" })
        return MockResponse()
    }

    private fun deviceIds(installation: JsonObject) =
        (installation["devices"] as? JsonArray).orEmpty().map { it.jsonObject["deviceId"]?.jsonPrimitive?.content }

    private fun json(element: kotlinx.serialization.json.JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(element.toString())
}
