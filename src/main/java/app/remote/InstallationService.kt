/*
 * Wraps a Ktor HTTP client for installation, device, terms-of-use, software-history and trip-event
 * endpoints, using paths relative to the client's base URL. Each suspend method issues one
 * request. Fetch methods decode the JSON body into model types, and write methods report success
 * only when the response carries one specific status code. The shared client either is passed in
 * or is built over the given engine with lenient JSON handling.
 */
package app.remote

import app.model.Address
import app.model.Appliance
import app.model.BodyInstallation
import app.model.Device
import app.model.Installation2 as Installation
import app.model.Room
import app.model.Software
import app.model.TripEvent
import app.model.UpdateStatus
import installation.InstallationUpdate

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

class InstallationService(engine: HttpClientEngine, configuredClient: HttpClient? = null) {

    /**
     * Used only by postTripEvents, whose PATCH body is sent as merge-patch JSON.
     */
    private val contentType = ContentType("application", "merge-patch+json")

    /**
     * A supplied configuredClient wins outright, so the engine argument and the JSON setup below
     * are then unused.
     */
    private val client: HttpClient = configuredClient ?: HttpClient(engine) {
        install(ContentNegotiation) {
            json(
                Json {
                    // Extra fields in server responses are skipped instead of failing
                    // deserialization.
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = true
                    // Null properties are left out of request bodies instead of being written as
                    // JSON null.
                    explicitNulls = false
                },
            )
        }
    }

    /**
     * Gets list of installations available for given deviceId + passcode
     */
    suspend fun getInstallations(deviceId: String?, passcode: String?): List<Installation> = client.get("installations") {
        // Ktor appends no query parameter for a null value, so a null deviceId or passcode is
        // simply absent from the URL.
        parameter("deviceId", deviceId)
        parameter("passcode", passcode)
    }.body()

    /**
     * Creates new installation definition
     */
    suspend fun createInstallation(
        name: String?,
        address: Address?,
        devices: List<Device>,
        appliances: List<Appliance>,
        rooms: List<Room>,
    ): Installation = client.post("installations") {
        // The separate arguments are packed into a BodyInstallation, and the server's created
        // Installation is decoded from the response.
        setBody(BodyInstallation(name, address, devices, appliances, rooms))
    }.body()

    suspend fun updateInstallation(installation: Installation): Installation =
        client.put("installations/${installation.installationId}") {
            // The body is a copy of the installation whose device list is rebuilt device by device
            // through Device.copy, so the caller's objects are not what gets serialized.
            setBody(Installation.copy(installation, ArrayList(installation.devices.map { Device.copy(it, null, null, null, null, 0x1FF) }), null, null, 0x37))
        }.body()

    /** @return true when the server took the update */
    suspend fun updateInstallation(installationId: Long, update: InstallationUpdate): Boolean =
        client.patch("installations/$installationId") { setBody(update) }.status == HttpStatusCode.OK

    /**
     * Adds new device to installation definition
     * @return true when device was added
     */
    suspend fun addDevice(installationId: Long, device: Device): Boolean {
        val response = client.post("installations/$installationId/devices") {
            // A Device.copy result is posted rather than the caller's device.
            setBody(Device.copy(device, null, null, null, null, 0x1FF))
        }
        // Only 201 Created yields true; a 200 OK or any other status returns false.
        return response.status == HttpStatusCode.Created
    }

    /**
     * @param locale ui locale sent with the request
     * @return version status of GTOU if outdated or not
     */
    suspend fun getTermsOfUseStatus(locale: String): UpdateStatus =
        when (client.get("terms-of-use/tyne-gtou/current-status") { parameter("ui_locales", locale) }.status) {
            // A 202 Accepted means outdated, 200 OK means current, and every other status maps to
            // Unknown.
            HttpStatusCode.Accepted -> UpdateStatus.Outdated
            HttpStatusCode.OK -> UpdateStatus.UpToDate
            else -> UpdateStatus.Unknown
        }

    /**
     * @return list of past deployments on given device
     */
    suspend fun getSoftwareHistory(installationId: Long, deviceId: String): List<Software> =
        client.get("installations/$installationId/devices/$deviceId/softwarehistory").body()

    /**
     * @return false if send was not successful, true otherwise
     */
    suspend fun postTripEvents(
        installationId: Long,
        deviceId: String,
        tripEvents: ArrayList<TripEvent>?,
    ): Boolean {
        val httpResponse =
            client.patch("installations/$installationId/devices/$deviceId/tripevents") {
                // Overriding defaut PATCH content type
                contentType?.let {
                    // Replaces the request's Content-Type header with the merge-patch type.
                    headers[HttpHeaders.ContentType] = it.toString()
                }
                // The explicit type argument makes serialization use the list type instead of the
                // ArrayList runtime type.
                setBody<List<TripEvent>?>(tripEvents)
            }
        // Only 200 OK counts as success.
        return httpResponse.status == HttpStatusCode.OK
    }
}
