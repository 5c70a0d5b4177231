package app.remote

import app.model.Address
import app.model.Appliance
import app.model.Device
import app.model.Installation2
import app.model.Room
import app.model.Software
import app.model.TripEvent
import app.model.UpdateStatus
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import installation.InstallationUpdate

/**
 * The Tyne cloud client: the HTTP client that HttpClientConfigBlock configures (base URL, headers,
 * bearer auth, validation, timeouts, JSON) on the given engine, and the calls of InstallationService
 * made through it.
 */
class TyneWS(engine: HttpClientEngine) {

    @Suppress("UNCHECKED_CAST")
    val httpClient: HttpClient = HttpClient(engine, HttpClientConfigBlock(this) as HttpClientConfig<*>.() -> Unit)

    private val service = InstallationService(engine, httpClient)

    /** The installations of the account, or those of the device with its passcode. */
    suspend fun getInstallations(deviceId: String?, passcode: String?): List<Installation2> =
        service.getInstallations(deviceId, passcode)

    suspend fun updateInstallation(installation: Installation2): Installation2 = service.updateInstallation(installation)

    suspend fun createInstallation(
        name: String?,
        address: Address?,
        devices: List<Device>,
        appliances: List<Appliance>,
        rooms: List<Room>,
    ): Installation2 = service.createInstallation(name, address, devices, appliances, rooms)

    suspend fun updateInstallation(installationId: Long, update: InstallationUpdate): Boolean =
        service.updateInstallation(installationId, update)

    /** Whether the general terms of use were updated since the user accepted them. */
    /** The firmware history of a device of an installation. */
    suspend fun getSoftwareHistory(installationId: Long, deviceId: String): List<Software> =
        service.getSoftwareHistory(installationId, deviceId)

    suspend fun getGTUStatus(locale: String): UpdateStatus = service.getTermsOfUseStatus(locale)

    suspend fun getVersionStatus(locale: String): UpdateStatus = getGTUStatus(locale)

    suspend fun updateTripEvents(installationId: Long, deviceId: String, tripEvents: ArrayList<TripEvent>?): Boolean =
        service.postTripEvents(installationId, deviceId, tripEvents)
}
