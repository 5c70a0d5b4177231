/*
 * Feeds a two-tab pager (product details and event history) with the device record observed by its
 * Bluetooth address and a firmware error banner built from network connectivity and firmware
 * status. The device flow and a separately observed installation flow drive both the banner
 * LiveData and two watcher jobs that computeViewModel starts. One watcher asks for the
 * installation when none is stored and the network is available; the other runs a firmware check
 * when the stored status is Offline and the network is available. The firmware check queries
 * RolloutRepository, writes the package update or the new status through the DAOs, and emits the
 * resulting status. Each watcher job is cancelled before it is restarted and again in onCleared.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.model2.BannerModel
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.network.Connectivity
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import app.entity.PackageUpdateEntity
import app.firmware.FirmwareStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import model.PageViewModel
import app.protection.EventHistoryFragment
import app.protection.ProductFragment
import app.result.Result
import app.rollout.RolloutRepository

class ProductEventHistoryPagerFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    /**
     * filterNotNull keeps collectors waiting until a record exists for the address. conflate lets
     * a slow collector skip straight to the newest record, and any upstream error is logged by
     * catch, which ends the flow.
     */
    val afdd = afddDeviceDao.observeByAddress(btAddress)
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { Logger.e(it) }

    /**
     * Null statuses are dropped, so the banner and the firmware watcher only react once the device
     * reports a firmware status.
     */
    private val firmwareStatus = afdd
        .map { it.afdd.firmwareStatus }
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { Logger.e(it) }

    /**
     * Unlike firmwareStatus, the null filter runs before the map, so a null installation still
     * passes through; fetchInstallation depends on seeing that null.
     */
    private val installation = afddDeviceDao.observeByAddress(btAddress)
        .filterNotNull()
        .map { it.installation }
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { Logger.e(it) }

    /**
     * Nothing is emitted until both connectivity and firmware status have produced a value, which
     * is why onStart seeds null.
     */
    val errorBannerFirmware: LiveData<BannerModel?> = combine(
        connectivity.asFlow(),
        firmwareStatus,
        transform = { connectivityStatus, firmwareStatus ->
            when {
                // Branch order matters: specific firmware errors beat the offline banner. For
                // example, DownloadFailed while connectivity is lost shows the download-failed
                // banner, not the offline one.
                firmwareStatus == FirmwareStatus.InternalError ->
                    BannerModel(R.string.tyne_banner_technical_issue, R.drawable.ic_alert)
                firmwareStatus == FirmwareStatus.ProvisioningError ->
                    BannerModel(R.string.tyne_banner_return_product, R.drawable.ic_alert)
                firmwareStatus == FirmwareStatus.DownloadFailed || firmwareStatus == FirmwareStatus.Unknown ->
                    BannerModel(R.string.tyne_banner_download_failed, R.drawable.ic_alert)
                // errorBannerOffline comes from the base class. It covers both a lost phone
                // network and a device whose firmware status is Offline.
                connectivityStatus != Connectivity.Status.Available || firmwareStatus == FirmwareStatus.Offline ->
                    errorBannerOffline
                else -> null
            }
        }
    ).distinctUntilChanged()
        // No banner until the first combined value arrives
        .onStart { emit(null) }
        .catch { Logger.e(it) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * These jobs are kept so that calling computeViewModel again replaces the running watchers
     * instead of stacking duplicate collectors.
     */
    private var fetchFirmwareJob: Job? = null
    private var fetchInstallationJob: Job? = null

    private fun fetchInstallation() {
        fetchInstallationJob?.cancel()
        // The fetch runs inside the combine transform, so it is attempted on every combined
        // emission while the installation is null and the network is Available.
        fetchInstallationJob = combine(afdd, installation, connectivity.asFlow()) { afdd, installation, connectivityStatus ->
            if (installation == null && connectivityStatus == Connectivity.Status.Available) {
                fetchInstallation(btAddress, afdd.afdd.identifier, afdd.afdd.passcode, afdd.afdd.name, afdd.afdd.commercialReference)
            }
        }
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .catch { Logger.e(it) }
            .launchIn(viewModelScope)
    }

    private fun checkFirmwareUpdate() {
        fetchFirmwareJob?.cancel()
        fetchFirmwareJob = combine(afdd, firmwareStatus, connectivity.asFlow()) { afdd, firmwareStatus, connectivityStatus ->
            if (firmwareStatus == FirmwareStatus.Offline && connectivityStatus == Connectivity.Status.Available) {
                val identifier = afdd.afdd.identifier
                val passcode = afdd.afdd.passcode
                // If the identifier or passcode is missing, the check is skipped without any log
                // or status change.
                if (identifier != null && passcode != null) {
                    checkFirmwareUpdate(identifier, passcode)
                }
            }
        }
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .catch { Logger.e(it) }
            .launchIn(viewModelScope)
    }

    override suspend fun computeViewModel() {
        checkFirmwareUpdate()
        fetchInstallation()
    }

    /**
     * This is GONE while the banner is null, including the initial null seeded by onStart.
     */
    val errorBannerFirmwareVisibility: LiveData<Int> = errorBannerFirmware
        .map { if (it != null) View.VISIBLE else View.GONE }

    private fun checkFirmwareUpdate(identifier: String, passcode: String) {
        // With no address, nothing is launched and no status is emitted.
        val btAddress = btAddress ?: return
        viewModelScope.launch(dispatcher) {
            // Checking is emitted before the network calls so observers can show progress while
            // they run.
            emitFirmwareStatus(FirmwareStatus.Checking)
            val target = getTargetType(btAddress)
            val data = getData(identifier, btAddress)
            val firmwareUpdate = RolloutRepository.fetchPackageUpdate(identifier, passcode, target, data)
            // The status is derived from the whole result up front. It is persisted in every
            // branch except the one for an already-known update, which reports UpToDate instead.
            val firmwareStatus = FirmwareStatus.fromResult(firmwareUpdate)
            when (firmwareUpdate) {
                is Result.Updatable -> {
                    // A match is by address and update id, so a different id for the same device
                    // takes the insert branch.
                    if (packageUpdateDao.hasEntry(btAddress, firmwareUpdate.id)) {
                        // Update already known locally: close its deployment and report the device as up to date
                        val details = packageUpdateDao.loadEntry(btAddress)?.details.orEmpty()
                        val existingPackageUpdate = RolloutRepository.sendDeploymentProgress(firmwareUpdate.id, identifier, passcode, ProgressExecution.Closed, ProgressStatus.Success, details)
                        packageUpdateDao.saveEntry(btAddress, existingPackageUpdate)
                        emitFirmwareStatus(FirmwareStatus.UpToDate)
                    } else {
                        val entity = PackageUpdateEntity(btAddress, firmwareUpdate.id, firmwareUpdate.packageUpdate)
                        packageUpdateDao.insertEntry(entity)
                        // The entity is inserted first, then the derived status is stored on the
                        // device record.
                        afddDeviceDao.replaceFor(btAddress, firmwareStatus)
                        emitFirmwareStatus(firmwareStatus)
                    }
                }
                else -> {
                    afddDeviceDao.replaceFor(btAddress, firmwareStatus)
                    emitFirmwareStatus(firmwareStatus)
                }
            }
        }
    }

    /**
     * List order sets tab order: index 0 is the product tab and index 1 is event history.
     */
    val pages = listOf(
        PageViewModel(
            R.string.tyne_tab_product,
            ProductFragment::class.java
        ),
        PageViewModel(
            R.string.tab_event_history,
            EventHistoryFragment::class.java
        )
    )


    override fun onCleared() {
        super.onCleared()
        fetchFirmwareJob?.cancel()
        fetchInstallationJob?.cancel()
    }

}
