/*
 * Builds the device list for a Bluetooth scan screen from two item lists, one for connected
 * devices and one for scanned ones, each shown through its own ListSection inside the
 * btDevicesItems LiveData. Scan results are combined with stored device entities, and connection
 * events arrive as flows that feed MediatorLiveData callbacks, which merge them into the lists by
 * Bluetooth address. The card update methods find an item by address, change its model in place
 * and send a payload notification on the main thread. fetchAFDDInformation reads device data,
 * which then drives a firmware check through the rollout repository that stores and shows the
 * resulting FirmwareStatus.
 */
package com.meltevik.pilot.scan.viewmodel.fragment

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.network.Connectivity
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import app.model2.ConnectionAction
import app.model2.DeviceItemModel
import app.entity.AfddEntity
import app.entity.PackageUpdateEntity
import app.ui.afdd.AfddListItem
import app.model2.btAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger2
import app.coap.FirmwareApi.SafebootMode as FirmwareVariant
import app.result.Result
import app.rollout.RolloutRepository
import section.ListEntry
import section.ListSection
import status.ConnectionState
import app.firmware.FirmwareStatus
import java.util.concurrent.CopyOnWriteArrayList

class ScanFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    /**
     * Sets the action given to connected cards: Connection gives Details and Disconnection gives
     * Disconnect.
     */
    enum class ConnectionMode {
        Connection,
        Disconnection
    }

    /**
     * Starts as Connection, is flipped by toggleMode() and is reset by disconnectBtnVisibility
     * when no device is connected; new connected items read it to pick their action.
     */
    val toggleMode = MutableStateFlow(ConnectionMode.Connection)

    /**
     * Iterating these lists works on a snapshot, so the card update methods running on dispatcher
     * threads can search them while the LiveData callbacks change them; the two lists are kept
     * disjoint by address.
     */
    val scannedBtDevicesItems = CopyOnWriteArrayList<AfddListItem>()
    val connectedBtDevicesItems = CopyOnWriteArrayList<AfddListItem>()

    val scannedBtDevicesSection = ListSection().apply { setup() }
    private val connectedBtDevicesSection = ListSection().apply { setup() }

    /**
     * Default status Idle and firmware Unknown fit a fresh scan result; connected items pass
     * Connected explicitly.
     */
    fun computeAFDDItem(
        btDevice: BluetoothDevice,
        entity: AfddEntity? = null,
        action: ConnectionAction,
        status: ConnectionState = ConnectionState.Idle,
        firmwareStatus: FirmwareStatus = FirmwareStatus.Unknown
    ) = AfddListItem(
        DeviceItemModel(
            btDevice = btDevice,
            entity = entity,
            action = action,
            connectionStatus = status,
            firmwareStatus = firmwareStatus
        ),
        false
    )

    // Emits the negation of the device availability 3 seconds after it changed
    @ExperimentalCoroutinesApi
    val goToDetectionStepsView: LiveData<Boolean> =
        hasScannedOrConnectedDevices
            .distinctUntilChanged()
            .buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .mapLatest { hasDevices ->
                delay(3000)
                // mapLatest cancels the pending delay when availability flips again, so only a
                // state held for 3000 ms is emitted; e.g. devices lost and found 1 s later emits
                // nothing for the loss.
                !hasDevices
            }
            .conflate()
            .flowOn(dispatcher)
            .onStart {
                // Starts at false so nothing navigates before the first three-second window has
                // passed.
                emit(false)
            }.catch {
                // After an error is logged the flow completes and the LiveData stops updating.
                Logger2.e(it)
            }.asLiveData(viewModelScope.coroutineContext)

    val disconnectBtnVisibility: LiveData<Int> =
        connectedDevices.map {
            // Any connected device shows the disconnect button; an empty list hides it.
            if (it.isEmpty()) View.GONE else View.VISIBLE
        }.onEach {
            // Without connected devices the disconnection mode is left
            if (it == View.GONE) {
                toggleMode.value = ConnectionMode.Connection
            }
        }.onStart {
            // Hidden until the first connected-devices list arrives.
            emit(View.GONE)
        }.flowOn(dispatcher).catch {
            Logger2.e(it)
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Stored device entities; the value stays null until the LiveData is observed and the DAO
     * emits, and computeConnectedDevices then gets no entity.
     */
    private val previouslyConnectedDevices: LiveData<List<AfddEntity>> =
        afddDeviceDao.observeDevices().conflate().distinctUntilChanged().flowOn(dispatcher)
            .catch { Logger2.e(it) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Each emission from either source rebuilds every item with action Connect and the stored
     * entity matched by address, but computeScannedDevices keeps existing items for known
     * addresses, so a later entity change does not replace them.
     */
    private val allScannedDevices: LiveData<List<AfddListItem>> =
        combine(scannedDevices, previouslyConnectedDevices.asFlow()) { scanned, previous ->
            scanned.map { device ->
                computeAFDDItem(
                    btDevice = device,
                    entity = previous.find { it.btAddress == device.address },
                    action = ConnectionAction.Connect
                )
            }
        }.distinctUntilChanged().flowOn(dispatcher).catch {
            Logger2.e(it)
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * The value is set only here, connected section first and scanned second; the callbacks below
     * update the sections in place.
     */
    val btDevicesItems =
        MediatorLiveData<List<ListEntry>>(listOf(connectedBtDevicesSection, scannedBtDevicesSection))

    init {
        // MediatorLiveData runs these callbacks on the main thread, so the list changes made by
        // the compute methods happen there.
        btDevicesItems.addSource(allScannedDevices) { scannedDevices ->
            computeScannedDevices(scannedDevices)
        }
        btDevicesItems.addSource(connectedDevices.asLiveData(viewModelScope.coroutineContext)) { connectedDevices ->
            computeConnectedDevices(connectedDevices)
        }
        // A disconnect event resets the card to Idle, which also sets its action to Connect; the
        // item moves lists only when connectedDevices emits again.
        btDevicesItems.addSource(disconnectedDevice) { device ->
            updateAFDDConnectionStatusCard(device.first.address, ConnectionState.Idle)
        }
    }

    /**
     * Merges by address, keeping existing item objects so their status survives; e.g. scanned
     * [A,B], connected [C], new emission [B,C,D] adds D, skips B and C, removes A and leaves
     * [B,D].
     */
    fun computeScannedDevices(scannedDevices: List<AfddListItem>) {
        val scannedDeviceItems = scannedDevices.filter { item ->
            scannedBtDevicesItems.none { it.model.btAddress == item.model.btAddress }
        }.filter { item ->
            connectedBtDevicesItems.none { it.model.btAddress == item.model.btAddress }
        }
        scannedBtDevicesItems.addAll(scannedDeviceItems)
        scannedBtDevicesItems.removeAll { item ->
            scannedDevices.none { it.model.btAddress == item.model.btAddress }
        }
        // Only the scanned list changed here, so only its section is refreshed.
        updateScannedBtDevicesSection()
    }

    /**
     * New connected addresses become Connected items whose action follows toggleMode, and existing
     * items stay untouched.
     */
    fun computeConnectedDevices(connectedBtDevices: List<BluetoothDevice>) {
        val connectedDeviceItems = connectedBtDevices.filter { device ->
            connectedBtDevicesItems.none { it.model.btAddress == device.address }
        }.map { item ->
            computeAFDDItem(
                btDevice = item,
                entity = previouslyConnectedDevices.value?.find { it.btAddress == item.address },
                action = if (toggleMode.value == ConnectionMode.Connection) {
                    ConnectionAction.Details
                } else {
                    ConnectionAction.Disconnect
                },
                status = ConnectionState.Connected
            )
        }
        connectedBtDevicesItems.addAll(connectedDeviceItems)
        // Drops connected items whose address is absent from the latest emission.
        connectedBtDevicesItems.removeAll { item ->
            connectedBtDevices.none { it.address == item.model.btAddress }
        }
        // A device that became connected leaves the scanned list, which keeps the two lists
        // disjoint.
        scannedBtDevicesItems.removeAll { item ->
            connectedBtDevices.any { it.address == item.model.btAddress }
        }
        // Both lists may have changed, so both sections are refreshed.
        updateBtDevicesSection()
    }

    private fun updateBtDevicesSection() {
        updateConnectedBtDevicesSection()
        updateScannedBtDevicesSection()
    }

    private fun updateConnectedBtDevicesSection() {
        // The section receives a copy made by toList.
        connectedBtDevicesSection.update(connectedBtDevicesItems.toList())
    }

    private fun updateScannedBtDevicesSection() {
        scannedBtDevicesSection.update(scannedBtDevicesItems)
    }

    fun connect(btAddress: String) {
        // The card shows Connecting before the attempt starts; since the status is not Connected,
        // its action becomes Connect.
        updateAFDDConnectionStatusCard(btAddress, ConnectionState.Connecting)
        connectBtDevice(btAddress)
    }

    fun refreshScan() {
        // Cards still connecting survive the refresh so a pending connection stays visible while
        // the scan restarts.
        scannedBtDevicesItems.removeAll { it.model.connectionStatus != ConnectionState.Connecting }
        updateBtDevicesSection()
        scan(true)
    }

    fun toggleMode() {
        toggleMode.value =
            if (toggleMode.value == ConnectionMode.Connection) {
                ConnectionMode.Disconnection
            } else {
                ConnectionMode.Connection
            }
        // The action is derived from the new mode, so every connected card switches together.
        val action = if (toggleMode.value == ConnectionMode.Connection) {
            ConnectionAction.Details
        } else {
            ConnectionAction.Disconnect
        }
        connectedBtDevicesItems.forEach {
            it.model.action = action
            it.notifyChanged("AFDD_SWITCH_MODE_PAYLOAD")
        }
    }

    /**
     * The union is a set with connected items first, and find takes the first address match; an
     * unknown address changes nothing.
     */
    fun updateAFDDConnectionStatusCard(btAddress: String, connectionStatus: ConnectionState) {
        connectedBtDevicesItems.union(scannedBtDevicesItems)
            .find { it.model.btAddress == btAddress }?.let {
                it.model.connectionStatus = connectionStatus
                // Only Connected gives Details; every other status gives Connect, even in
                // Disconnection mode.
                it.model.action = if (connectionStatus == ConnectionState.Connected) {
                    ConnectionAction.Details
                } else {
                    ConnectionAction.Connect
                }
                // Callers may be on dispatcher threads, so the notification is posted on the main
                // thread.
                viewModelScope.launch(Dispatchers.Main) {
                    it.notifyChanged("AFDD_CONNECTION_STATUS_PAYLOAD")
                }
            }
    }

    /**
     * Sets the provided FirmwareStatus value as the AFDD's FirmwareStatus and updates the UI card
     * that's displaying the status.
     *
     * @param btAddress The provided AFDD's bt address.
     * @param firmwareStatus The new FirmwareStatus value.
     */
    suspend fun updateAFDDFirmwareStatus(btAddress: String, firmwareStatus: FirmwareStatus) {
        // The card changes before the DAO write finishes, so the UI does not wait for persistence.
        updateAFDDFirmwareStatusCard(btAddress, firmwareStatus)
        afddDeviceDao.replaceFor(btAddress, firmwareStatus)
    }

    fun updateAFDDFirmwareStatusCard(btAddress: String, firmwareStatus: FirmwareStatus) {
        connectedBtDevicesItems.union(scannedBtDevicesItems)
            .find { it.model.btAddress == btAddress }?.let {
                it.model.firmwareStatus = firmwareStatus
                viewModelScope.launch(Dispatchers.Main) {
                    it.notifyChanged("AFDD_FIRMWARE_STATUS_PAYLOAD")
                }
            }
    }

    /**
     * Null arguments overwrite the stored values too, so the card may show blank fields.
     */
    fun updateAFDDProductInformationCard(
        btAddress: String,
        nominalRating: Int?,
        ratedResidualOperatingCurrent: Int?,
        rcdType: FirmwareVariant?
    ) {
        connectedBtDevicesItems.union(scannedBtDevicesItems)
            .find { it.model.btAddress == btAddress }?.let {
                it.model.nominalRating = nominalRating
                it.model.ratedResidualOperatingCurrent = ratedResidualOperatingCurrent
                it.model.rcdType = rcdType
                viewModelScope.launch(Dispatchers.Main) {
                    it.notifyChanged("AFDD_PRODUCT_INFORMATION_PAYLOAD")
                }
            }
    }

    fun fetchAFDDInformation(model: DeviceItemModel) {
        // A model without a Bluetooth address does nothing.
        model.btAddress?.let { btAddress ->
            viewModelScope.launch(dispatcher + NonCancellable) {
                // Stored entity values win and only missing ones are fetched, one suspend call
                // after another; e.g. an entity with an identifier but no passcode triggers only
                // fetchPasscode.
                val identifier = model.entity?.identifier ?: fetchIdentifier(btAddress)
                val passcode = model.entity?.passcode ?: fetchPasscode(btAddress)
                val commercialReference = model.entity?.commercialReference ?: fetchCommercialReference(btAddress)
                val nominalRating = model.entity?.nominalRating ?: fetchNominalRating(btAddress)
                val ratedResidualOperatingCurrent =
                    model.entity?.ratedResidualOperatingCurrent ?: fetchRatedResidualOperatingCurrent(btAddress)
                val rcdType = model.entity?.rcdType ?: fetchRCDType(btAddress)
                // These three fetches return nothing used here.
                fetchShortCircuitCurrent(btAddress)
                fetchDeviceType(btAddress)
                fetchTripEvents(btAddress)

                // Without an identifier the firmware check, card update and installation fetch are
                // all skipped.
                if (identifier != null) {
                    // The check launches its own coroutine, so the card update and installation
                    // fetch below do not wait for it.
                    checkAFDDFirmwareStatus(btAddress, identifier, passcode)
                    updateAFDDProductInformationCard(
                        btAddress,
                        nominalRating,
                        ratedResidualOperatingCurrent,
                        rcdType
                    )
                    fetchInstallation(
                        btAddress,
                        identifier,
                        passcode,
                        model.btDeviceName,
                        commercialReference
                    )
                }
            }
        }
    }

    /**
     * Fires off a fetchPackageUpdate job that will check if the AFDD has a firmware update
     * available and set the new value as the AFDD's FirmwareStatus. Without deviceId or passcode
     * the status becomes Unknown, without network it becomes Offline.
     *
     * @param btAddress The provided AFDD's bluetooth address.
     * @param deviceId The provided AFDD's deviceId.
     * @param passcode The provided AFDD's passcode.
     */
    private fun checkAFDDFirmwareStatus(btAddress: String, deviceId: String?, passcode: String?) {
        viewModelScope.launch(dispatcher) {
            if (deviceId != null && passcode != null) {
                // Any connectivity status other than Available counts as offline.
                if (connectivity.value != Connectivity.Status.Available) {
                    updateAFDDFirmwareStatus(btAddress, FirmwareStatus.Offline)
                } else {
                    fetchPackageUpdate(btAddress, deviceId, passcode)
                }
            } else {
                updateAFDDFirmwareStatus(btAddress, FirmwareStatus.Unknown)
            }
        }
    }

    /**
     * Fetches the package update result for the provided AFDD using the [RolloutRepository],
     * and finally updates the AFDD's FirmwareStatus.
     *
     * @param btAddress The provided AFDD's bluetooth address.
     * @param deviceId The provided AFDD's deviceId.
     * @param passcode The provided AFDD's passcode.
     */
    private suspend fun fetchPackageUpdate(btAddress: String, deviceId: String, passcode: String) {
        // Checking is shown and stored before the network calls so the card reflects the pending
        // check.
        updateAFDDFirmwareStatus(btAddress, FirmwareStatus.Checking)

        val targetType = getTargetType(btAddress)
        val myDeviceInfo = getData(deviceId, btAddress)
        val result = RolloutRepository.fetchPackageUpdate(deviceId, passcode, targetType, myDeviceInfo)
        when (result) {
            is Result.Updatable -> {
                // An entry stored earlier for this address and package id sends the deployment as
                // closed with success, saves the response and marks the device UpToDate.
                val hasEntry = packageUpdateDao.hasEntry(btAddress, result.id)
                if (hasEntry) {
                    val deployment = RolloutRepository.sendDeploymentProgress(
                        result.id,
                        deviceId,
                        passcode,
                        ProgressExecution.Closed,
                        ProgressStatus.Success,
                        packageUpdateDao.loadEntry(btAddress)?.details ?: listOf()
                    )
                    // Details are reloaded from the stored entry, with an empty list when none
                    // exists.
                    packageUpdateDao.saveEntryWithKeys(btAddress, deployment, packageUpdateDao.loadEntry(btAddress)?.details ?: listOf())
                    updateAFDDFirmwareStatus(btAddress, FirmwareStatus.UpToDate)
                } else {
                    // Storing the package id here means the next check that returns the same id
                    // takes the branch above.
                    packageUpdateDao.insertEntry(
                        PackageUpdateEntity(
                            btAddress,
                            result.id,
                            result.packageUpdate
                        )
                    )
                    updateAFDDFirmwareStatus(btAddress, FirmwareStatus.fromResult(result))
                }
            }
            else -> updateAFDDFirmwareStatus(btAddress, FirmwareStatus.fromResult(result))
        }
    }

    override suspend fun computeViewModel() {
    }

}
