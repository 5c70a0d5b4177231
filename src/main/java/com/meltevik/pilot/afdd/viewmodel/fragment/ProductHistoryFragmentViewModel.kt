/*
 * Builds the product list for this screen from three sources: devices currently connected, device
 * entities stored locally, and devices owned across the user's remote installations.
 * computeViewModel loads the owned devices and pushes them into devicesOwned, which drives
 * myProducts through combine. checkFirmwareStatus runs a firmware check for one stored device. It
 * records or closes the package update for that device, then updates both the matching list card
 * and the stored entity.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import b8.f_2
import app.ui.afdd.AfddListItem
import app.model.Device
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import status.ConnectionState
import app.firmware.FirmwareStatus
import app.model2.ConnectionAction
import app.model2.DeviceItemModel
import app.model2.NoDataModel
import app.remote.TyneWsConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import app.result.Result
import app.entity.AfddEntity
import app.entity.PackageUpdateEntity
import app.rollout.RolloutRepository

class ProductHistoryFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher = dispatcher) {

    /**
     * replay = 1 lets combine in myProducts get the latest owned list whenever it starts
     * collecting. With one extra slot and DROP_OLDEST, emit never suspends, and a newer list
     * replaces one still pending.
     */
    val devicesOwned = MutableSharedFlow<List<Device>>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Only re-emits when the number of stored devices changes
    private val devices: Flow<List<AfddEntity>> =
        f_2.E(afddDeviceDao.observeDevices())
            .distinctUntilChangedBy { it.size }
            .flowOn(dispatcher)
            .catch { kp.a_2.a.e(it) }


    /**
     * combine emits nothing until each of the three flows has emitted once, so the list stays
     * empty until fetchInstallations emits. The output has one item per owned device, in the owned
     * list's order, even when no stored entity matches.
     */
    val myProducts : LiveData<List<AfddListItem>> =  f_2.E(combine (connectedDevices, devices, devicesOwned ) {
            connectedDevices, devices, myDevices->
        myDevices.map {
            // The identifier match ignores case, so an identifier "ab12" matches a deviceId
            // "AB12"; with no match the entity is null.
            val afddEntity = devices.firstOrNull { afddEntity -> afddEntity.identifier.equals(it.deviceId, ignoreCase = true) }
            // A device counts as Connected only when a connected device's address equals the
            // entity's btAddress; that comparison is case-sensitive.
            val connectionState = if (connectedDevices.any{ it.address.equals(afddEntity?.btAddress) }) ConnectionState.Connected else ConnectionState.OutOfRange
            computeAFDDItem(it.name, afddEntity, connectionState)
        }
    }).conflate().flowOn(dispatcher).catch { kp.a_2.a.e(it) }.asLiveData(viewModelScope.coroutineContext)


    val noInstallationModel = NoDataModel(R.string.tyne_text_error_message_no_installation)


    private suspend fun  fetchInstallations(){
        // Merges the device lists of all installations into one flat list.
        val devices = TyneWsConfig.getClient().getInstallations(null, null).map { it.devices }.flatten()
        devicesOwned.emit(devices)
    }

        private suspend fun updateAFDDFirmwareStatus(btAddress: String, firmwareStatus: FirmwareStatus){
        // The card is updated before the stored entity is replaced.
        updateAFDDFirmwareStatusCard(btAddress, firmwareStatus)
        afddDeviceDao.replaceFor(btAddress, firmwareStatus)
    }

      private fun updateAFDDFirmwareStatusCard(btAddress: String, firmwareStatus: FirmwareStatus) {
          // Returns early when the LiveData has no value yet or no card has this address. The
          // caller still replaces the stored entity.
          val foundListItem = myProducts.value?.firstOrNull { it.model.deviceAddress == btAddress } ?: return
          // This changes the model in place, so the LiveData does not emit. The card is told to
          // refresh through notifyChanged on the main thread.
          foundListItem.model.firmwareStatus =firmwareStatus
          viewModelScope.launch(Dispatchers.Main) {
              foundListItem.notifyChanged("AFDD_FIRMWARE_STATUS_PAYLOAD")
          }
      }



   fun checkFirmwareStatus(entity: AfddEntity){
        // The check does nothing unless the entity has both an identifier and a passcode.
        val id = entity.identifier?:return
        val pass = entity.passcode ?: return
        viewModelScope.launch(dispatcher) {
            // Checking is shown before the remote calls start.
            updateAFDDFirmwareStatus(entity.btAddress ,FirmwareStatus.Checking)
            val target = getTargetType(entity.btAddress)
            val data = getData(id, entity.btAddress)
            val update = RolloutRepository.fetchPackageUpdate(id, pass, target, data)
            val status = FirmwareStatus.fromResult(update)
            if (update is Result.Updatable){
                val requestSource = packageUpdateDao
                val packageEntry = requestSource.hasEntry(entity.btAddress, update.id)
                // On the first sighting of this update id, the entry is stored and execution falls
                // through, so the status comes from the fetch result.
                if(!packageEntry) {
                    requestSource.insertEntry(
                        PackageUpdateEntity(
                            entity.btAddress,
                            update.id,
                            update.packageUpdate
                        )
                    )
                }else{
                    // Package already known: report the deployment as finished
                    val artifactIds = requestSource.loadEntry(entity.btAddress)?.details?: emptyList()
                    // Reports the deployment as closed and successful, using the stored artifact
                    // details or an empty list.
                    val result = RolloutRepository.sendDeploymentProgress(update.id, id, pass, ProgressExecution.Closed, ProgressStatus.Success, artifactIds)
                    requestSource.saveEntry(entity.btAddress, result)
                    updateAFDDFirmwareStatus(entity.btAddress, FirmwareStatus.UpToDate)
                    // Returning here skips the final update, so UpToDate stays in place.
                    return@launch
                }
            }
            updateAFDDFirmwareStatus(entity.btAddress, status)
        }
    }

    fun computeAFDDItem(btDeviceName: String?, entity: AfddEntity?, connectionStatus: ConnectionState): AfddListItem {
        val model = DeviceItemModel(null, entity, btDeviceName, ConnectionAction.Details, connectionStatus, null, 256)
        return AfddListItem(model, true)
    }

    override suspend fun computeViewModel() {
        // The owned devices come only from this remote fetch.
        fetchInstallations()
    }


}
