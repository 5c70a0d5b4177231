/*
 * Exercises PilotDatabase and its DAOs as Koin builds them from databaseModule and sharedModule on
 * Robolectric, with AndroidKeyStoreStandIn installed first. Each test inserts gateway, afdd,
 * installation, history or software rows and reads them back from the first emission of the DAOs'
 * flows. Teardown closes the database obtained from Koin before stopping Koin. The restart test
 * runs that same pair itself and then calls the setup again, checking that the gateway rows and
 * the stored passcode entry come back unchanged.
 */
package com.meltevik.pilot.core.db

import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.coap.FirmwareApi
import app.device.db.DeviceDao
import app.device.db.GatewayAttribute
import app.device.db.GatewayDao
import app.device.db.InstallationDao
import app.device.db.ItemRequestSource
import app.device.db.ListRequestSource
import app.device.db.RequestSource
import app.deployment.DeploymentResult
import app.entity.PackageUpdateEntity
import app.entity.SoftwareEntity
import app.entity.TripEntity
import app.model.Software
import rollout.bo.PackageUpdate
import java.util.Date
import app.di.DatabaseModuleKt
import app.di.sharedModule
import app.entity.AfddEntity
import app.entity.GatewayEntity
import app.entity.InstallationEntity
import app.firmware.FirmwareStatus
import app.gateway.Gateway
import app.model.Device
import app.model.Installation2
import app.model.Room
import app.model.RoomType
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PilotDatabaseTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    /**
     * A single gateway fixture, reused by the gateway test and the restart test and compared as a
     * whole with equals.
     */
    private val gateway = GatewayEntity(
        "TJA510-0001",
        Gateway("TJA510", "tja510-0001.local", "Manufacturer", "gateway.local", "TJA510-0001", "Home box", "Home", "https://home.example", "ext-1", true),
    )
    /**
     * Every column is filled, including enum, byte-array and notes values, so a column that is
     * dropped or converted wrongly shows up in the round trip.
     */
    private val afdd = AfddEntity(
        "00:11:22:33:44:55", "AFDD 1", "ID-1", "1234", "ARC116", 16, "2.1.0", "B",
        FirmwareApi.SafebootMode.AC, byteArrayOf(1, 2, 3), 6000, 30, "kitchen line", FirmwareStatus.Updatable,
    )

    @Before
    fun startApplicationKoin() {
        AndroidKeyStoreStandIn.install()
        startKoin {
            androidContext(application)
            modules(DatabaseModuleKt.databaseModule, sharedModule)
        }
    }

    @After
    fun stopApplicationKoin() {
        // The database is closed before stopKoin, while Koin can still hand out the open instance.
        GlobalContext.get().get<PilotDatabase>().close()
        stopKoin()
    }

    @Test
    fun gatewayAndAfddRowsComeBackThroughTheDaos() = runBlocking {
        val koin = GlobalContext.get()
        val gatewayDao = koin.get<GatewayDao>()
        val deviceDao = koin.get<DeviceDao>()
        val installation = Installation2(
            42L, "Home", null,
            listOf(Device("dev-1", "AFDD", "Kitchen AFDD", 0, 3, "line 3", emptyList(), emptyList(), emptyList())),
            emptyList(),
            listOf(Room(7, 5, "Kitchen", RoomType.Kitchen)),
        )

        gatewayDao.insert(gateway)
        deviceDao.insertDevices(arrayListOf(afdd))
        // The installation row is keyed by the afdd's Bluetooth address, which is the address
        // observeByAddress is later called with.
        koin.get<InstallationDao>().insert(InstallationEntity(afdd.btAddress, installation))

        assertEquals(listOf(gateway), gatewayDao.observeAll().first())
        val snapshot = deviceDao.observeByAddress(afdd.btAddress).first()
        assertEquals(afdd.notes, snapshot.afdd.notes)
        assertEquals(FirmwareApi.SafebootMode.AC, snapshot.afdd.rcdType)
        // The fields are compared one by one, with the product bytes compared by content through
        // assertArrayEquals.
        assertArrayEquals(afdd.product, snapshot.afdd.product)
        assertEquals(FirmwareStatus.Updatable, snapshot.afdd.firmwareStatus)
        assertEquals(installation, snapshot.installation.installation)
        // The firmware status is stored by ordinal, the RCD type by name.
        koin.get<PilotDatabase>().openHelper.readableDatabase.query("SELECT firmwareStatus, rcdType FROM afdd").use {
            // This test stores only one afdd row, so the first cursor row is that row.
            it.moveToFirst()
            assertEquals(FirmwareStatus.Updatable.ordinal, it.getInt(0))
            assertEquals("AC", it.getString(1))
        }
    }

    @Test
    fun historyRowsAreReplacedPerDeviceAndFeedbackKeepsItsDetails() = runBlocking {
        val koin = GlobalContext.get()
        val deviceDao = koin.get<DeviceDao>()
        val address = afdd.btAddress
        deviceDao.insertDevices(arrayListOf(afdd))
        // The package update entry is inserted first. saveEntryWithKeys then gives it the Offline
        // status and the two detail keys, and the snapshot must show both.
        koin.get<RequestSource>().insertEntry(PackageUpdateEntity(address, "pkg-7", PackageUpdate("AFDD", "fw", "2.2.0", "B", "fix", 1, emptyList()), DeploymentResult.None, emptyList()))
        koin.get<RequestSource>().saveEntryWithKeys(address, DeploymentResult.Offline, listOf("a-1", "a-2"))
        val trips = koin.get<ItemRequestSource>()
        trips.saveItemList(address, arrayListOf(TripEntity(address, FirmwareApi.TripRecord(1, 2, 100, 5, 0, 0))))
        // This second save replaces the first list for the same address, so trip counter 1
        // disappears and only counters 2 and 3 remain.
        trips.saveItemList(address, arrayListOf(TripEntity(address, FirmwareApi.TripRecord(2, 3, 200, 6, 0, 0)), TripEntity(address, FirmwareApi.TripRecord(3, 1, 300, 7, 0, 0))))
        koin.get<ListRequestSource>().saveList(address, arrayListOf(SoftwareEntity(address, Software("app", "2.1.0", "B", Date(1_700_000_000_000)))))

        val snapshot = deviceDao.observeByAddress(address).first()
        assertEquals(listOf(2L, 3L), snapshot.trips.map { it.trip.tripCounter }.sorted())
        // After sorting by counter, counter 2 has cause 3 and counter 3 has cause 1.
        assertEquals(listOf(3, 1), snapshot.trips.sortedBy { it.trip.tripCounter }.map { it.trip.tripCause })
        assertEquals(listOf("2.1.0"), snapshot.softwareHistory.map { it.software.version })
        assertEquals(DeploymentResult.Offline, snapshot.packageUpdate.feedbackStatus)
        assertEquals(listOf("a-1", "a-2"), snapshot.packageUpdate.details)
        assertEquals(true, koin.get<RequestSource>().hasEntry(address, "pkg-7"))
    }

    @Test
    fun passcodeUpdateChangesOnlyThatColumn() = runBlocking {
        val deviceDao = GlobalContext.get().get<DeviceDao>()
        // A second device, with most columns null, shows that updatePasscode changes only the row
        // it addresses.
        deviceDao.insertDevices(arrayListOf(afdd, AfddEntity("66:77:88:99:AA:BB", "AFDD 2", null, "1111", null, null, null, null, null, null, null, null, null, FirmwareStatus.Unknown)))

        deviceDao.updatePasscode(GatewayAttribute.Passcode(afdd.btAddress, "9876"))

        val rows = deviceDao.observeDevices().first().associateBy { it.btAddress }
        val updated = rows.getValue(afdd.btAddress)
        assertEquals("9876", updated.passcode)
        assertEquals(listOf(afdd.name, afdd.identifier, afdd.commercialReference, afdd.nominalRating, afdd.notes, afdd.firmwareStatus),
            listOf(updated.name, updated.identifier, updated.commercialReference, updated.nominalRating, updated.notes, updated.firmwareStatus))
        assertEquals("1111", rows.getValue("66:77:88:99:AA:BB").passcode)
    }

    @Test
    fun passphraseSurvivesARestartAndTheDatabaseReopens() = runBlocking {
        GlobalContext.get().get<GatewayDao>().insert(gateway)
        val passcode = storedPasscode()
        // Closing the database and stopping Koin mirrors the teardown, so startApplicationKoin
        // builds a new database instance over the same stored data.
        GlobalContext.get().get<PilotDatabase>().close()
        stopKoin()

        startApplicationKoin()
        val gateways = GlobalContext.get().get<GatewayDao>().observeAll().first()
        assertEquals(listOf(gateway), gateways)
        assertEquals(passcode, storedPasscode())
    }

    private fun storedPasscode(): String? {
        // Reading the entry needs the same AES256_GCM master key and the same AES256_SIV key
        // scheme and AES256_GCM value scheme used to write it. Other settings would not decrypt
        // the entries.
        val masterKey = MasterKey.Builder(application).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        return EncryptedSharedPreferences.create(
            application, "pilotPreferences", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ).getString("passcode", null)
    }
}
