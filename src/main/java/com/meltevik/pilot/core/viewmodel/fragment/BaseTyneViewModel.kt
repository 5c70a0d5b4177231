/*
 * Base view model for screens that work with one Bluetooth device, whose address and name come
 * from the saved state. It turns the BleManager scanner, connection and availability flows into
 * LiveData for errors, an error banner, a connection state and a permission gate, and that gate
 * starts or stops scanning as its value changes. Suspend fetch methods read single values from the
 * device through TyneApi and write each success to the device DAO through updateAFDDDeviceEntity.
 * They return null or an empty list when the device is not connected or the request fails. getData
 * and fetchInstallation build on these reads, and fetchInstallation copies an installation from
 * the web service into the local database.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.remote.TyneWsConfig
import app.model2.BannerModel
import ble.BleManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hager.hagerpilot.R
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import app.device.db.DeviceDao
import app.device.db.GatewayAttribute
import app.device.db.InstallationDao
import app.device.db.ItemRequestSource
import app.device.db.ListRequestSource
import app.device.db.RequestSource
import rollout.bo.*
import rollout.bo.TargetType
import app.entity.AfddEntity
import app.entity.InstallationEntity
import app.entity.TripEntity
import ble.connection.GattStatus
import app.model.Installation2
import installation.InstallationUpdate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import status.ConnectionState
import status.ErrorType
import app.firmware.FirmwareStatus
import app.permission.PermissionState
import org.koin.core.component.inject
import app.result.CoapResult as RequestResult
import scan.ScanState
import timber.log.Timber
import tyne.TyneApi
import app.coap.FirmwareApi.FirmwareInfo
import app.coap.FirmwareApi.FirmwareType
import app.coap.FirmwareApi.FirmwareVariant
import app.coap.FirmwareApi.McuType
import app.coap.FirmwareApi.SafebootMode
import app.coap.FirmwareApi.TripRecord
import java.util.Locale

/**
 * Subclasses supply the Application and SavedStateHandle. The dispatcher, IO by default, is given
 * to BaseViewModel, used by each flowOn below and used by the launch in fetchInstallation.
 */
abstract class BaseTyneViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(application, dispatcher) {

    /* Errors --------------------------------------- */

    private val errorBannerOutOfRange = BannerModel(
        R.string.tyne_banner_error_connection_failed,
        R.drawable.ic_alert,
    )

    /**
     * The four banners are picked only by computeDeviceErrors, one per ErrorType, and each pairs a
     * string resource with an icon.
     */
    private val errorBannerScan = BannerModel(
        R.string.tyne_banner_scan_KO,
        R.drawable.ic_bluetooth_ko,
    )

    /**
     * Unlike the scan and out-of-range banners, this one and errorBannerLocation are public, so
     * subclasses and views can refer to them directly.
     */
    val errorBannerBluetooth = BannerModel(
        R.string.tyne_banner_bluetooth_disabled,
        R.drawable.ic_bluetooth_ko,
    )

    val errorBannerLocation = BannerModel(
        R.string.tyne_string_location_service_disabled,
        R.drawable.ic_location,
    )

    /**
     * Both values are read once, at construction, and are null when the key is absent. btAddress
     * is the single device that errors, connectionStatus and emitFirmwareStatus refer to.
     */
    val btAddress: String? = savedStateHandle["BLUETOOTH_DEVICE_ADDRESS_EXTRA"]
    val btName: String? = savedStateHandle["BLUETOOTH_DEVICE_NAME_EXTRA"]

    /**
     * Koin's inject() delegates resolve each DAO lazily, on first access.
     */
    val afddDeviceDao: DeviceDao by inject()
    val packageUpdateDao: RequestSource by inject()
    private val tripDao: ItemRequestSource by inject()
    val softwareDao: ListRequestSource by inject()
    val installationDao: InstallationDao by inject()

    /**
     * This flow is read only by hasScannedOrConnectedDevices. conflate lets a slow collector skip
     * stale lists and take the newest. onCompletion logs only when the flow ends with a non-null
     * cause, which includes cancellation.
     */
    private val connectingDevices: Flow<List<BluetoothDevice>> =
        BleManager.connectionManager.connectingDevices
            .conflate()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    // Every connected device is stored in the database with an unknown firmware status
    val connectedDevices: Flow<List<BluetoothDevice>> =
        BleManager.connectionManager.connectedDevices
            .conflate()
            .distinctUntilChanged()
            .onEach { devices ->
                afddDeviceDao.insertDevices(ArrayList(devices.map {
                    // Only address and name are known here, so every other column starts null and
                    // the status Unknown; the fetch methods fill columns in later through
                    // updateAFDDDeviceEntity. Each collector of connectedDevices runs this insert
                    // for every list it receives, and hasScannedOrConnectedDevices, errors and
                    // connectionStatus each collect it.
                    AfddEntity(
                        it.address, it.name, null, null, null, null, null, null, null, null, null, null, null,
                        FirmwareStatus.Unknown,
                    )
                }))
            }
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    /**
     * The scanned device.
     */
    private val scannedDevice: LiveData<BluetoothDevice> =
        BleManager.scanner.scannedDevice
            .conflate()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * distinctUntilChanged sits after flowOn, so the equality check runs in the collector's
     * context while the upstream runs on the dispatcher.
     */
    val scannedDevices: Flow<List<BluetoothDevice>> =
        BleManager.scanner.scannedDevices
            .conflate()
            .flowOn(dispatcher)
            .distinctUntilChanged()
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    /**
     * connectionStatus reads only the device's address from each pair; the GattStatus is exposed
     * for other observers.
     */
    val disconnectedDevice: LiveData<Pair<BluetoothDevice, GattStatus>> =
        BleManager.connectionManager.disconnectedDevice
            .conflate()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * The value is an Android adapter state integer; only BluetoothAdapter.STATE_ON counts as
     * available in errors and btPermissionsGranted.
     */
    val btState: Flow<Int> =
        BleManager.bluetoothAvailability.bluetoothStateFlow()
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    private val scanState: Flow<ScanState> =
        BleManager.scanner.scanState
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    val locationEnabled: Flow<Boolean> =
        BleManager.bluetoothAvailability.locationEnabledFlow()
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    /**
     * combine emits only after all three sources have emitted at least once, then again on any
     * change. For example, no scanned and no connecting devices with one connected device gives
     * true.
     */
    val hasScannedOrConnectedDevices: Flow<Boolean> =
        combine(scannedDevices, connectingDevices, connectedDevices) { scanned, connecting, connected ->
            scanned.isNotEmpty() || connecting.isNotEmpty() || connected.isNotEmpty()
        }
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }

    /**
     * Map bluetooth state errors.
     */
    val errors: LiveData<List<ErrorType>> =
        combine(btState, locationEnabled, scanState, connectedDevices) { state, isLocationEnabled, currentScanState, devices ->
            val list = ArrayList<ErrorType>()
            // Checks run in a fixed order, so Bluetooth off with nothing connected and btAddress
            // set yields [Bluetooth, OutOfRange]. The banner choice goes by priority, not by
            // position in this list.
            if (state != BluetoothAdapter.STATE_ON) {
                list.add(ErrorType.Bluetooth)
            }
            if (!isLocationEnabled) {
                list.add(ErrorType.Location)
            }
            if (currentScanState is ScanState.Failed) {
                list.add(ErrorType.Scan)
            }
            // A null or empty btAddress skips the range check, so screens without a target device
            // never report OutOfRange.
            if (!btAddress.isNullOrEmpty()) {
                // The expected device is out of range when it is not among the connected devices
                if (devices.find { it.address == btAddress } == null) {
                    list.add(ErrorType.OutOfRange)
                }
            }
            // combine waits for all four sources. The onStart below therefore gives observers an
            // empty list, and so no banner, until each source has emitted.
            list as List<ErrorType>
        }
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .onStart { emit(emptyList()) }
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds no value until notifyBluetoothPermissions sets one. asFlow emits nothing until then,
     * so btPermissionsGranted does not emit and scanning is neither started nor stopped before
     * that first call.
     */
    val btPermissions: MutableLiveData<PermissionState> =
        MutableLiveData<PermissionState>()

    /**
     * The current connection status.
     */
    val connectionStatus: LiveData<ConnectionState> = MediatorLiveData(ConnectionState.Idle).apply {
        // Any error forces Idle. An empty error list leaves the current state as it is.
        addSource(errors) { errors ->
            if (errors.isNotEmpty()) value = ConnectionState.Idle
        }
        // With a null btAddress no device matches, so only errors can set the state and it stays
        // Idle. A scan result of the device while connected leaves it Connected.
        addSource(scannedDevice) { device ->
            if (device.address == btAddress && value != ConnectionState.Connected) value = ConnectionState.Found
        }
        // This wraps connectedDevices in its own LiveData, which makes it a separate collector of
        // that flow. Whichever source fires last decides the state.
        addSource(connectedDevices.asLiveData(viewModelScope.coroutineContext)) { devices ->
            if (devices.any { it.address == btAddress }) value = ConnectionState.Connected
        }
        // A disconnect of any other device is ignored, so only the device named by btAddress can
        // move the state to Disconnected.
        addSource(disconnectedDevice) { disconnected ->
            if (disconnected.first.address == btAddress) value = ConnectionState.Disconnected
        }
    }.distinctUntilChanged()

    /**
     * Recomputed for every errors value, and an empty list maps to a null banner.
     */
    val errorBannerModel: LiveData<BannerModel?> = errors.map { errors -> computeDeviceErrors(errors) }

    // Scanning runs only while the permissions are granted
    val btPermissionsGranted: LiveData<Boolean> =
        combine(btPermissions.asFlow(), btState, locationEnabled) { permissions, state, isLocationEnabled ->
            permissions == PermissionState.Granted && state == BluetoothAdapter.STATE_ON && isLocationEnabled
        }
            .conflate()
            .distinctUntilChanged()
            .onEach { granted ->
                if (granted) {
                    // asLiveData collects only while the LiveData has active observers, so this
                    // scan and stopScan side effect runs only while something observes
                    // btPermissionsGranted. scan is called with its default of false.
                    scan()
                } else {
                    // Because of distinctUntilChanged above, stopScan runs once for each change to
                    // false, not on every upstream emission.
                    stopScan()
                }
            }
            .flowOn(dispatcher)
            .onCompletion { cause -> if (cause != null) Timber.e(cause) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Returns an empty list both when the device is disconnected and when the request fails, and
     * getData then fills no firmware slot. Unlike the public fetchers, this result is not written
     * to the database.
     */
    private suspend fun fetchFirmwareInfo(btAddress: String?): List<FirmwareInfo> {
        if (!this.isConnected(btAddress))
            return emptyList()
        val deferred = CompletableDeferred<List<FirmwareInfo>>()
        // Failures are logged and reported to Crashlytics with the result's text. Each fetch
        // method below follows the same pattern of completing the deferred with data or a
        // null-like value and then awaiting it.
        val result = TyneApi.getFirmwareInfo(btAddress)
        if (result is RequestResult.Success) {
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to fetch nominalRating $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(emptyList())
        }
        return deferred.await()
    }

    /**
     * Fetch the firmware variant.
     *
     * @param microcontroller the microcontroller
     * @param firmwareType the firmware type
     * @return the firmware variant, null if it could not be read
     */
    private suspend fun fetchFirmwareVariant(
        btAddress: String?,
        microcontroller: McuType,
        firmwareType: FirmwareType,
    ): FirmwareVariant? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<FirmwareVariant?>()
        // The variant is returned only to getData and getTargetType and is never stored.
        val result = TyneApi.getFirmwareVariant(btAddress, microcontroller, firmwareType)
        if (result is RequestResult.Success) {
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get product variant: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Stop scan for device.
     */
    private fun stopScan() {
        BleManager.scanner.stopScan()
    }

    /**
     * minByOrNull picks the error with the smallest priority value, so only one banner shows even
     * when several errors are present, and an empty list gives null. For example, with [Location,
     * OutOfRange] the banner is the one for whichever of the two has the lower priority number.
     */
    fun computeDeviceErrors(errors: List<ErrorType>): BannerModel? {
        return when (errors.minByOrNull { it.priority }) {
            ErrorType.Bluetooth -> this.errorBannerBluetooth
            ErrorType.Location -> this.errorBannerLocation
            ErrorType.Scan -> this.errorBannerScan
            ErrorType.OutOfRange -> this.errorBannerOutOfRange
            else -> null
        }
    }

    /**
     * Nothing is returned. connectionStatus follows the outcome through the connected and
     * disconnected device flows.
     */
    fun connectBtDevice(address: String?) {
        BleManager.connect(address)
    }

    fun disconnect(address: String) {
        BleManager.disconnect(address)
    }

    /**
     * The intent always carries this view model's btAddress rather than a caller-supplied one. It
     * is emitted in viewModelScope through LocalSharedFlowManager under the action string, for
     * listeners elsewhere in the app.
     */
    fun emitFirmwareStatus(firmwareStatus: FirmwareStatus) {
        LocalSharedFlowManager.emit(
            this.viewModelScope,
            Intent("FIRMWARE_TRANSFER_RESULT_ACTION").apply {
                this.putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", this@BaseTyneViewModel.btAddress)
                this.putExtra("UPDATE_FIRMWARE_RESULT", firmwareStatus)
            },
        )
    }

    /**
     * Fetch the commercial reference.
     *
     * @return the commercial reference, null if it could not be read
     */
    suspend fun fetchCommercialReference(btAddress: String?): String? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<String?>()
        val result = TyneApi.getCommercialReference(btAddress)
        if (result is RequestResult.Success) {
            // On success the value is written to the device row before it is returned. On a
            // failure the row is left unchanged.
            updateAFDDDeviceEntity(GatewayAttribute.CommercialReference(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to fetch commercial reference $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Fetch the device type.
     *
     * @return the device type, null if it could not be read
     */
    suspend fun fetchDeviceType(btAddress: String?): ByteArray? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<ByteArray?>()
        // The raw bytes are returned as read and stored as the Product attribute without decoding.
        val result = TyneApi.getDeviceType(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.Product(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get device type: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Fetch the identifier.
     *
     * @return the identifier, null if it could not be read
     */
    suspend fun fetchIdentifier(btAddress: String?): String? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<String?>()
        val result = TyneApi.getIdentifier(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.Identifier(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to fetch identifier $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Fetch the nominal rating.
     *
     * @return the nominal rating, null if it could not be read
     */
    suspend fun fetchNominalRating(btAddress: String?): Int? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<Int?>()
        val result = TyneApi.getNominalRating(btAddress)
        if (result is RequestResult.Success) {
            // As with the other public fetchers, a null from a disconnected device means no
            // request was sent and nothing was written.
            updateAFDDDeviceEntity(GatewayAttribute.NominalRating(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to fetch nominalRating $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Fetch the passcode.
     *
     * @return the passcode, null if it could not be read
     */
    suspend fun fetchPasscode(btAddress: String?): String? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<String?>()
        val result = TyneApi.getPasscode(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.Passcode(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to fetch passcode $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Works like the documented fetchers: the variant string is written as ProductVariant on
     * success, and null comes back when disconnected or on failure.
     */
    suspend fun fetchProductVariant(btAddress: String?): String? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<String?>()
        val result = TyneApi.getProductVariant(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.ProductVariant(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get product variant: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * getData calls this first, so a successful getData also refreshes the stored product version.
     */
    suspend fun fetchProductVersion(btAddress: String?): String? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<String?>()
        val result = TyneApi.getProductVersion(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.ProductVersion(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get product version: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Despite the name, the value read and stored is a SafebootMode, saved as the RcdType
     * attribute.
     */
    suspend fun fetchRCDType(btAddress: String?): SafebootMode? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<SafebootMode?>()
        val result = TyneApi.getRcdType(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.RcdType(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get rcd type: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * On success the current is stored as RatedResidualOperatingCurrent before it is returned.
     */
    suspend fun fetchRatedResidualOperatingCurrent(btAddress: String?): Int? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<Int?>()
        val result = TyneApi.getRatedResidualOperatingCurrent(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.RatedResidualOperatingCurrent(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get rated residual operating current: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Fetch the short circuit current.
     *
     * @return the short circuit current, null if it could not be read
     */
    suspend fun fetchShortCircuitCurrent(btAddress: String?): Int? {
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<Int?>()
        val result = TyneApi.getShortCircuitCurrent(btAddress)
        if (result is RequestResult.Success) {
            updateAFDDDeviceEntity(GatewayAttribute.ShortCircuitCurrent(btAddress, result.data))
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get short circuit current: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Fetch the trip events and store them in the database.
     */
    suspend fun fetchTripEvents(
        btAddress: String?,
    ) {
        // Nothing is saved when the device is disconnected, so the stored trips stay as they were.
        if (!this.isConnected(btAddress))
            return
        val trips = ArrayList<TripRecord>()
        // The trip events are read by pages of 8
        for (offset in 0..8 step 8) {
            // The range 0..8 step 8 gives offsets 0 and 8 only, so at most 16 records are read. A
            // page that fails comes back null and is skipped while the other page is still kept.
            val page = fetchTripEvents(btAddress, offset, 8)
            if (page != null) {
                trips.addAll(page)
            }
        }
        // Every record is wrapped with this btAddress and saved in a single call. If both pages
        // fail, an empty list is still passed.
        tripDao.saveItemList(btAddress, ArrayList(trips.map { TripEntity(btAddress, it) }))
    }

    suspend fun getData(
        deviceId: String?,
        btAddress: String?,
    ): DeviceFirmwareData {
        // Version and variant are read first, each with its own connection check and database
        // write. The twelve remaining fields start null, for fifteen values in all.
        var data = DeviceFirmwareData(
            deviceId,
            fetchProductVersion(btAddress),
            fetchProductVariant(btAddress),
            null, null, null, null, null, null, null, null, null, null, null, null,
        )
        // Each firmware entry costs one more request for its variant, always on the Stm32
        // microcontroller. map's result is not used, and the loop body reassigns data.
        fetchFirmwareInfo(btAddress).map { info ->
            val variant = fetchFirmwareVariant(btAddress, McuType.Stm32, info.type)
            val variantCode = if (variant != null) {
                // The code is rendered in upper-case hexadecimal, so a code of 26 becomes "1A",
                // and a failed variant read leaves the code null.
                Integer.toHexString(variant.code).uppercase(Locale.ROOT)
            } else {
                null
            }
            // Each firmware type fills its own version and variant pair
            when (info.type.ordinal) {
                // copy takes arguments by position, so the first components are passed back
                // unchanged and the version and code land in the next two slots. Ordinal 1 sets
                // slots 4 and 5, 4 sets 6 and 7, 2 sets 8 and 9, 3 sets 10 and 11, 5 sets 12 and
                // 13, and 6 sets 14 and 15. Ordinal 0 and any other value leave data as it is, and
                // a later entry with the same ordinal overwrites an earlier one.
                1 -> data = data.run {
                    copy(component1(), component2(), component3(), info.version, variantCode)
                }
                2 -> data = data.run {
                    copy(
                        component1(), component2(), component3(), component4(), component5(), component6(),
                        component7(), info.version, variantCode,
                    )
                }
                3 -> data = data.run {
                    copy(
                        component1(), component2(), component3(), component4(), component5(), component6(),
                        component7(), component8(), component9(), info.version, variantCode,
                    )
                }
                4 -> data = data.run {
                    copy(
                        component1(), component2(), component3(), component4(), component5(),
                        info.version, variantCode,
                    )
                }
                5 -> data = data.run {
                    copy(
                        component1(), component2(), component3(), component4(), component5(), component6(),
                        component7(), component8(), component9(), component10(), component11(),
                        info.version, variantCode,
                    )
                }
                6 -> data = data.run {
                    copy(
                        component1(), component2(), component3(), component4(), component5(), component6(),
                        component7(), component8(), component9(), component10(), component11(), component12(),
                        component13(), info.version, variantCode,
                    )
                }
                else -> {}
            }
        }
        return data
    }

    suspend fun getTargetType(
        btAddress: String?,
    ): TargetType {
        // A disconnected device, a failed read or a variant of another kind gives no
        // AppFirmwareVariant here and falls through to Tyne.
        val variant = this.fetchFirmwareVariant(btAddress, McuType.Stm32, FirmwareType.Application)

        // Board types 4 and 5 identify a demo board
        if (variant is FirmwareVariant.AppFirmwareVariant)
            if (variant.boardType == 4 || variant.boardType == 5)
                return TargetType.DemoBoard

        return TargetType.Tyne
    }

    /**
     * Every fetch method checks this first, so a request is attempted only when the connection
     * manager reports the address as connected.
     */
    fun isConnected(address: String?): Boolean = BleManager.connectionManager.isConnected(address)

    /**
     * Assigning value is the synchronous LiveData setter, so this must be called on the main
     * thread.
     */
    fun notifyBluetoothPermissions(permissionsStatus: PermissionState) {
        this.btPermissions.value = permissionsStatus
    }

    /**
     * Scan for devices.
     *
     * @param noThrottle true to restart the scan even if one is already running
     */
    fun scan(noThrottle: Boolean = false) {
        // btPermissionsGranted also calls this, with the default false, each time the gate turns
        // true.
        BleManager.scan(noThrottle)
    }

    /**
     * Routes each attribute to its DAO update. Description maps to updateNotes, and a null update
     * or any subtype not listed does nothing.
     */
    suspend fun updateAFDDDeviceEntity(update: GatewayAttribute?) {
        val dao = this.afddDeviceDao
        when (update) {
            is GatewayAttribute.Identifier -> dao.updateIdentifier(update)
            is GatewayAttribute.Passcode -> dao.updatePasscode(update)
            is GatewayAttribute.NominalRating -> dao.updateNominalRating(update)
            is GatewayAttribute.RatedResidualOperatingCurrent -> dao.updateRatedResidualOperatingCurrent(update)
            is GatewayAttribute.ProductVersion -> dao.updateProductVersion(update)
            is GatewayAttribute.CommercialReference -> dao.updateCommercialReference(update)
            is GatewayAttribute.ShortCircuitCurrent -> dao.updateShortCircuitCurrent(update)
            is GatewayAttribute.Product -> dao.updateProduct(update)
            is GatewayAttribute.Description -> dao.updateNotes(update)
            is GatewayAttribute.RcdType -> dao.updateRcdType(update)
            is GatewayAttribute.ProductVariant -> dao.updateProductVariant(update)
            else -> {}
        }
    }

    /**
     * Fetch a page of trip events.
     *
     * @param offset index of the first trip event
     * @param limit number of trip events to read
     * @return the trip events, null if they could not be read
     */
    suspend fun fetchTripEvents(
        btAddress: String?,
        offset: Int,
        limit: Int,
    ): List<TripRecord>? {
        // A page is not written to the database here; the parameterless-offset fetchTripEvents
        // saves the pages it combines.
        if (!this.isConnected(btAddress))
            return null
        val deferred = CompletableDeferred<List<TripRecord>?>()
        val result = TyneApi.getTripEvents(btAddress, offset, limit)
        if (result is RequestResult.Success) {
            deferred.complete(result.data)
        } else if (result is RequestResult.ResultError) {
            Timber.e("Failed to get trips event with offset $offset: $result")
            FirebaseCrashlytics.getInstance().recordException(Exception(result.toString()))
            deferred.complete(null)
        }
        return deferred.await()
    }

    /**
     * Insert into the _installation_ DB table.
     *
     * @param btAddress the device's bluetooth address
     * @param installation the installation to insert
     */
    private suspend fun insertInstallation(
        btAddress: String?,
        installation: Installation2,
    ): Long {
        // Returns the DAO's Long insert result, which fetchInstallation ignores.
        return this.installationDao.insert(InstallationEntity(btAddress, installation))
    }

    /**
     * Fetch the installation and store it in the database, creating it when none is found.
     */
    fun fetchInstallation(
        address: String?,
        deviceId: String?,
        passcode: String?,
        deviceName: String?,
        commercialReference: String?,
    ) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Exceptions from the web client or the insert are caught and logged below instead of
        // propagating.
        viewModelScope.launch(dispatcher) {
            try {
                // deviceName and commercialReference may still be null here; only the first three
                // values are required to go on.
                if (isConnected(address)
                    && !address.isNullOrEmpty()
                    && !deviceId.isNullOrEmpty()
                    && !passcode.isNullOrEmpty()
                ) {
                    // Only the first match is stored; any further installations returned for the
                    // same device and passcode are ignored.
                    val installation = TyneWsConfig.getClient().getInstallations(deviceId, passcode).firstOrNull()
                    // A found installation is stored at once. Otherwise one is created on the
                    // server from deviceName with no further details and empty lists.
                    if (installation != null) {
                        insertInstallation(address, installation)
                    } else {
                        val created = TyneWsConfig.getClient().createInstallation(
                            deviceName, null, emptyList(), emptyList(), emptyList(),
                        )
                        // Without an id from the create response, nothing is stored and the
                        // coroutine ends.
                        val installationId = created.installationId ?: return@launch
                        // The new installation is updated and then looked up again by device and
                        // passcode, so the stored row comes from the server and not from the create
                        // response.
                        val updated = TyneWsConfig.getClient().updateInstallation(
                            installationId,
                            InstallationUpdate(deviceId, commercialReference, deviceName),
                        )
                        // When the update reports false, the lookup is skipped and nothing is
                        // stored locally.
                        if (updated) {
                            val createdInstallation =
                                TyneWsConfig.getClient().getInstallations(deviceId, passcode).firstOrNull()
                                    ?: return@launch
                            insertInstallation(address, createdInstallation)
                        }
                    }
                }
            } catch (e: Exception) {
                // No retry follows. The caller learns of the failure only through the log, since
                // the launched job returns nothing.
                Timber.e(e, "Failed to fetch installation")
            }
        }
    }
}
