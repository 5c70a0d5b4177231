/*
 * Loads one device's floor, circuit, protected appliances and protected rooms from the locally
 * stored installation and exposes them to an edit form as state flows and LiveData.
 * computeViewModel finds the device whose identifier matches the one stored for btAddress and
 * fills the flows with its values. The update methods replace the selected sets, and the init
 * pipelines turn each set into the text shown in a drop-down. updateInstallation reads the current
 * flow values, sends the changed installation to the remote client, stores the returned
 * installation locally and then emits an intent to close the screen or show an error. The save
 * button state follows connectivity.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.entity.InstallationEntity
import app.logging.Logger
import app.mapping.ApplianceTypeMapper
import app.mapping.RoomTypeMapper
import app.model.Appliance
import app.model.Room
import app.model.copy
import app.remote.TyneWsConfig
import app.state.ObservableFormState
import app.ui.CrashReporter
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import com.meltevik.sweetpotato.network.Connectivity
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import model.DropDownListModel
import model.RangedValueModel

class ModifyInformationFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) :
    BaseTyneViewModel(application, savedStateHandle) {
    val floor: MutableStateFlow<RangedValueModel>
    val circuit: MutableStateFlow<RangedValueModel>
    val saveProgressButtonModel: LiveData<ObservableFormState>
    /**
     * Holds string resource ids of appliance labels, not appliance types; they are mapped back to
     * types only when saving. protectedRooms works the same way for rooms.
     */
    val protectedAppliances: MutableStateFlow<Set<Int>>
    val protectedAppliancesDropDown: LiveData<DropDownListModel>
    val protectedRooms: MutableStateFlow<Set<Int>>
    val protectedRoomsDropDown: LiveData<DropDownListModel>

    init {
        // The save button is enabled only while connectivity is Available. Any other status locks it.
        val protectedInfoFlow = connectivity.asFlow().map { status ->
            ObservableFormState(
                false, status == Connectivity.Status.Available, null, 0
            )
        }.flowOn(dispatcher)
        // Start with a default state before the first connectivity update arrives
        val combinedFlow = protectedInfoFlow.onStart { emit(ObservableFormState()) }

        // Flow.catch ends the flow after logging, so after an error the button state stops
        // following connectivity.
        saveProgressButtonModel = combinedFlow.catch { error ->
            Logger.error(error)
        }.asLiveData(viewModelScope.coroutineContext)

        // Both start at 0 and are replaced by computeViewModel once the device is found.
        floor = MutableStateFlow(
            RangedValueModel(
                R.string.tyne_string_floor,
                0,
                FLOOR_MIN,
                FLOOR_MAX
            )
        )

        circuit =
            MutableStateFlow(
                RangedValueModel(
                    R.string.tyne_string_circuit_number,
                    0,
                    CIRCUIT_MIN,
                    CIRCUIT_MAX
                )
            )

        protectedRooms = MutableStateFlow(setOf<Int>())

        // Each resource id is resolved to its string, and the strings are sorted and joined with
        // ", ". For example, labels "Kitchen" and "Bathroom" give "Bathroom, Kitchen", and an
        // empty set gives empty text. distinctUntilChanged skips a model equal to the previous
        // one, and conflate keeps only the latest model when the observer is slow.
        val protectedRoomsDropDownFlow = protectedRooms
            .map { value ->
                DropDownListModel(
                    value.map { application.getString(it) }.sorted().joinToString(separator = ", "),
                    R.string.header_protected_rooms,
                    R.string.string_placeholder_choose_room
                )
            }
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .catch { error -> Logger.error(error) }

        protectedRoomsDropDown = protectedRoomsDropDownFlow.asLiveData(viewModelScope.coroutineContext)

        protectedAppliances = MutableStateFlow(setOf<Int>())

        val protectedAppliancesDropDownFlow = protectedAppliances
            .map { value ->
                DropDownListModel(
                    value.map { application.getString(it) }.sorted().joinToString(separator = ", "),
                    R.string.header_protected_appliances,
                    R.string.string_placeholder_choose_appliance
                )
            }
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
            .catch { error -> Logger.error(error) }

        protectedAppliancesDropDown =
            protectedAppliancesDropDownFlow.asLiveData(viewModelScope.coroutineContext)
    }

    override suspend fun computeViewModel() {
        // The device is the entry in the stored installation with this identifier. A missing
        // installation entity, installation, device list or match throws
        // ModelUnavailableException.
        val deviceId = afddDeviceDao.lookupIdentifier(btAddress)
        val installationEntity = installationDao.findByBtAddress(btAddress)
        val device =
            installationEntity?.let { entity -> entity.installation?.devices?.find { device -> device.deviceId == deviceId } }
                ?: throw ModelUnavailableException("Failed to retrieve the device")

        // A device with no floor or circuit is shown as 0.
        floor.value = RangedValueModel(
            R.string.tyne_string_floor,
            device.floor ?: 0,
            FLOOR_MIN,
            FLOOR_MAX
        )
        circuit.value = RangedValueModel(
            R.string.tyne_string_circuit_number,
            device.circuit ?: 0,
            CIRCUIT_MIN,
            CIRCUIT_MAX
        )

        // Appliances without a type are skipped, and toSet merges types that map to the same
        // label. A null list gives an empty set. Rooms follow the same rules.
        protectedAppliances.value =
            device.appliances
                ?.mapNotNull { appliance -> appliance.type }
                ?.map { applianceType -> ApplianceTypeMapper.getApplianceLabelRes(applianceType) }
                ?.toSet()
                ?: emptySet()

        protectedRooms.value =
            device.rooms
                ?.mapNotNull { room -> room.roomType }
                ?.map { roomType -> RoomTypeMapper.getRoomLabelRes(roomType) }
                ?.toSet()
                ?: emptySet()
    }

    /**
     * Does nothing when btAddress is null.
     */
    fun updateInstallation(newFloor: Int, newCircuit: Int) {
        btAddress?.let { address ->
            // The save must complete even if the screen is closed meanwhile
            viewModelScope.launch(dispatcher + NonCancellable) {
                // Applies only if the LiveData already holds a state; before the first emission
                // the value is null and the call is skipped.
                saveProgressButtonModel.value?.setLoading(true)

                val installationEntity = installationDao.findByBtAddress(address)
                val installation = installationEntity?.installation

                if (installation == null) {
                    Logger.d("Failed to find installation")
                    CrashReporter.instance.recordException(Exception("Failed to find installation"))
                    LocalSharedFlowManager.emit(
                        viewModelScope,
                        Intent("SHOW_DIALOG_ERROR_ACTION")
                    )
                } else {
                    try {
                        // The same rooms and appliances lists are written both onto the matched
                        // device and onto the installation itself.
                        val rooms = protectedRooms.value.map { Room(roomType = RoomTypeMapper.toRoomType(it)) }

                        val appliances =
                            protectedAppliances.value.map { Appliance(type = ApplianceTypeMapper.toApplianceType(it)) }

                        // Only the device that computeViewModel matched by deviceId gets the new
                        // floor, circuit, appliances and rooms; the other devices stay as they are.
                        val deviceId = afddDeviceDao.lookupIdentifier(address)
                        // The identifier is looked up again for this address, so the device edited
                        // is the one computeViewModel loaded, as long as the stored mapping has
                        // not changed in between.
                        val devices = installation.devices.map { device ->
                            if (device.deviceId != deviceId) {
                                device
                            } else {
                                device.copy(
                                    floor = newFloor,
                                    circuit = newCircuit,
                                    appliances = appliances,
                                    rooms = rooms,
                                )
                            }
                        }

                        // The local entry is replaced with the installation the client returns,
                        // stored under the same address, not with the copy built here.
                        val updatedInstallationEntity =
                            TyneWsConfig.getClient().updateInstallation(
                                installation.copy(
                                    devices = devices,
                                    appliances = appliances,
                                    rooms = rooms
                                )
                            )

                        installationDao.insert(
                            InstallationEntity(
                                address,
                                updatedInstallationEntity
                            )
                        )

                        // The screen is closed only after both the remote update and the local
                        // insert succeed. An exception from either goes to the catch and shows the
                        // error dialog instead.
                        LocalSharedFlowManager.emit(
                            viewModelScope,
                            Intent("CLOSE_MODIFY_INFORMATION_ACTIVITY_ACTION")
                        )
                    } catch (error: Exception) {
                        Logger.error(error, "Failed to update installation")
                        CrashReporter.instance.recordException(error)
                        LocalSharedFlowManager.emit(
                            viewModelScope,
                            Intent("SHOW_DIALOG_ERROR_ACTION")
                        )
                    }
                }

                // Reached after either branch, because exceptions are caught, so loading is
                // cleared on success, on failure and when no installation is found.
                saveProgressButtonModel.value?.setLoading(false)
            }
        }
    }

    fun updateProtectedAppliances(identifiersAppliances: Set<Int>) {
        protectedAppliances.value = identifiersAppliances
    }

    fun updateProtectedRooms(identifiersRooms: Set<Int>) {
        protectedRooms.value = identifiersRooms
    }

    companion object {
        /**
         * Circuit numbers have no practical upper bound, while floors are limited to the range
         * -200 to 200.
         */
        private const val CIRCUIT_MAX = Int.MAX_VALUE
        private const val CIRCUIT_MIN = 0
        private const val FLOOR_MIN = -200
        private const val FLOOR_MAX = 200
    }
}
