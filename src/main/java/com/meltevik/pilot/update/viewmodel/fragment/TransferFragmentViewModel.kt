/*
 * Runs a firmware package update on a Bluetooth-addressed device by sending the package's
 * operations one at a time as CoAP requests, and exposes progress, messages and button visibility
 * to the screen. The device record observed from the database supplies the package; once that
 * record and the connection state are known, DeploymentStateObserver starts, resumes or fails the
 * transfer. Operations wait in operationQueue and run strictly in sequence: doNextOperation marks
 * one pending and dispatches it, and each handler either counts a progress step and calls
 * endOperation to start the next, or calls dismiss(Error). firmwareState is shared by all
 * handlers: a version check can make it skip a firmware's key, start, data and end steps, and
 * after an error it forces every firmware to install. Success is declared when progressBar reaches
 * totalRequests, the count that sumCoAPRequests derives from the same operations.
 */
package com.meltevik.pilot.update.viewmodel.fragment

import android.app.Application
import android.os.Build
import android.os.CountDownTimer
import android.util.Base64
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import chunk.ChunkSplitter as ByteChunks
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import crash.CrashReportHandler
import app.entity.AfddSnapshot
import feedback.FirmwareDuration
import app.coap.CoapAckHandler
import app.coap.CoapFlagHandler
import app.coap.FirmwareApi
import app.coap.FirmwareVersionHandler
import app.coap.CoapAckBooleanHandler as ProductVariantHandler
import app.coap.CoapOkBooleanHandler as ProductVersionHandler
import app.coap.CoapMatchHandler as TransferDataHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import rollout.bo.Algorithm
import rollout.bo.FirmwareType as FirmwareVariant
import rollout.bo.MicroController
import rollout.bo.Operation
import rollout.bo.PackageUpdate
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import org.eclipse.californium.core.coap.CoAP
import app.result.CoapResult
import result.QueuedRequest
import app.rollout.RolloutRepository
import sdk.SdkState
import app.firmware.FirmwareStatus
import tyne.TyneApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import chunk.ChunkSplitter
import com.hager.hagerpilot.afdd_firmware_update.R
import status.ConnectionState as DeviceConnectionState
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import fa.ConnectionUtils

class TransferFragmentViewModel(
    application: Application, savedStateHandle: SavedStateHandle, dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {
    /**
     * Screen-level phase. None is the phase before the first start. InProgress holds while
     * operations run. Paused follows a transfer end that answered true and lasts until the
     * connection is Ready again. Error and Succeed are final until a restart.
     */
    enum class ProgressState {
        None, InProgress, Paused, Error, Succeed
    }

    /**
     * Per-firmware decision. Install sends the firmware. Skip, chosen when the device already
     * reports the package's version and variant, bypasses its key, start, data and end steps.
     * ForceInstall, set by dismiss on failure, stops version checks from ever choosing Skip.
     */
    enum class FirmwareState {
        ForceInstall, Install, Skip
    }

    /**
     * Output of TransferStateCombiner. Ready starts or resumes the transfer, SmartphoneKo and
     * AFDDKo can fail it, and Connecting changes nothing.
     */
    enum class ConnectionState { Ready, Connecting, AFDDKo, SmartphoneKo }

    /**
     * Firmware type whose transfer started most recently; its duration is written to
     * feedbackFirmware when the next transfer starts or on success.
     */
    private var previousFirmwareTypeUpdate: FirmwareVariant? = null

    /**
     * Device row for btAddress, emitted only when it changes; its packageUpdate holds the
     * operations and its afdd the installed version. A stream error is logged and ends the stream.
     */
    private val afdd: LiveData<AfddSnapshot?> =
        afddDeviceDao.observeByAddress(btAddress).distinctUntilChanged().flowOn(dispatcher)
            .catch { Logger.error(it) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Written from coroutines on dispatcher and read from acknowledgement callbacks, hence atomic.
     * Starting as Install means the first firmware goes through its version check normally.
     */
    internal val firmwareState = AtomicReference(FirmwareState.Install)
    private val operationQueue = ConcurrentLinkedQueue<Operation>()
    /**
     * The running operation; while it is non-null, doNextOperation starts nothing. A transfer end
     * that pauses the update keeps it set across the wait.
     */
    private val pendingOperation: AtomicReference<Operation?> = AtomicReference(null)
    /**
     * Chunk payload is 150 bytes floored to a multiple of 16, so 144. Without an address it is 0.
     */
    internal val chunkSize: Int by lazy {
        // Computed once, on first use; only the presence of the address matters.
        val address = btAddress
        // The connection manager keeps no negotiated MTU per device, so no MTU-based size is known.
        val size = if (address != null) {
            150
        } else {
            0
        }
        // Rounded down to a multiple of 16 bytes
        size / 16 * 16
    }
    /**
     * Tokens of the current data operation's chunks that still await a successful acknowledgement;
     * the data operation ends when this set empties.
     */
    private val chunksTransferred = ConcurrentLinkedQueue<String>()
    /**
     * Progress steps counted so far; updateProgressBar mirrors the count into progressBar.
     */
    private val requestsExecuted = AtomicInteger(0)
    /**
     * Number of firmwares in the package, shown as the total in the message.
     */
    private val totalUpdates = AtomicInteger(0)
    /**
     * Firmware number shown in the message. setEncryptionKey advances it once per firmware,
     * skipped or not, and performOperations resets it to 0.
     */
    private val currentFirmwareUpdate = AtomicInteger(0)
    /**
     * Duration per firmware type; a repeated type overwrites its earlier entry. The map is sent as
     * logs on success.
     */
    private val feedbackFirmware = HashMap<FirmwareVariant, FirmwareDuration>()
    /**
     * Start time of the firmware being timed; reset at each transfer start.
     */
    private var startFirmwareUpdate = System.currentTimeMillis()

    /**
     * Expected progress steps for the whole package, as computed by sumCoAPRequests.
     */
    private val totalRequests = MutableStateFlow(0)
    /**
     * Steps done so far; a nonzero value equal to totalRequests means the package succeeded.
     */
    private val progressBar = MutableStateFlow(0)
    /**
     * The phone's errors and the device's connection state give the transfer's (see
     * TransferStateCombiner), once the device's package is read, so a Ready transfer starts with
     * its operations; each change reaches DeploymentStateObserver.
     */
    private val transferState: LiveData<ConnectionState> =
        combine(errors.asFlow().filterNotNull(), connectionStatus.asFlow().filterNotNull(), afdd.asFlow().filter { it?.packageUpdate != null }) { errors, status, _ ->
            TransferStateCombiner.invokeWithState(errors, status)
        }.filterNotNull().distinctUntilChanged()
            .catch { Logger.error(it) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * As a MediatorLiveData, this observes its sources only while it has an active observer. The
     * transfer therefore reacts to the device record and to the connection only while the screen
     * observes this state or one of its mappings.
     */
    private val progressState: MediatorLiveData<ProgressState> = MediatorLiveData(ProgressState.None).apply {
        addSource(afdd) {
            // Runs again on every device change, so the totals always follow the package currently
            // stored.
            totalUpdates.set(packageUpdate?.totalUpgrades ?: 0)
            totalRequests.value = sumCoAPRequests(chunkSize, packageUpdate?.operations)
        }
        // DeploymentStateObserver receives this mediator and the model; FunctionObserver adapts it
        // to a LiveData Observer.
        addSource(transferState, FunctionObserver(DeploymentStateObserver(this, this@TransferFragmentViewModel) as (Any?) -> Unit))
        addSource(progressBar.asLiveData(viewModelScope.coroutineContext)) { progress ->
            if (progress != 0 && progress == totalRequests.value) {
                dismiss(ProgressState.Succeed)
            }
        }
    }
    // The icon the binding loads: the error drawable on Error, else the update drawable.
    private val loadingProgress: LiveData<Int> =
        progressState.map(ProgressIconMapper)
    /**
     * progressBar serves only as a trigger here: each step recomputes the text so the current and
     * total counters stay up to date. The flow starts eagerly with an empty string.
     */
    private val message: StateFlow<String> =
        combine(btState, progressBar, progressState.asFlow()) { state, _, progress ->
            computeMessage(state, progress)
        }.distinctUntilChanged().filterNotNull().flowOn(dispatcher)
            .catch { Logger.error(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Example: 37 of 250 steps gives 14, and a first step of 250 gives 1 rather than 0.
     */
    private val progressPercentage: StateFlow<Int> =
        combine(progressBar, totalRequests) { progress, total ->
            computeProgressPercentage(progress, total)
        }.filterNotNull().distinctUntilChanged()
            .catch { Logger.error(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    private val progressPercentageVisibility: LiveData<Int> =
        progressState.map { if (it == ProgressState.InProgress) View.VISIBLE else View.INVISIBLE }

    private val succeedBtnVisibility = MutableStateFlow(View.INVISIBLE)

    /**
     * Error buttons start GONE; displayErrorButtons switches them between VISIBLE and GONE.
     */
    private val errorBtnVisibility = MutableStateFlow(View.GONE)

    /**
     * The interval equals the duration, so only onFinish does anything: the error buttons appear
     * 60 s after the latest start unless startTransfer or onCleared cancels the timer first.
     */
    private val cancelBtnCountdown = object : CountDownTimer(CANCEL_BUTTON_APPEAR, CANCEL_BUTTON_APPEAR) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() = displayErrorButtons(true)
    }

    /**
     * Started when a transfer end pauses the update. If the connection is not Ready again within
     * 60 s, the update turns to Error with the error buttons shown; performOperations(Paused)
     * cancels it.
     */
    private val rebootErrorCountdown = object : CountDownTimer(60000L, 60000L) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            displayErrorButtons(true)
            progressState.value = ProgressState.Error
        }
    }

    /**
     * Empties this model's queue and SdkState's shared request queue. The SdkState part takes the
     * same lock as the chunk sender, so the clear cannot interleave with a chunk being queued or
     * with that sender's processNext check.
     */
    internal fun clearOperations() {
        synchronized(SdkState) {
            SdkState.current.set(null)
            SdkState.queue.clear()
        }
        pendingOperation.set(null)
        operationQueue.clear()
    }

    /**
     * pendingOperation must be cleared first, because doNextOperation refuses to start while it is
     * set. With an empty queue the model simply goes idle; success is detected from progressBar,
     * not here.
     */
    @Synchronized
    internal fun endOperation() {
        pendingOperation.set(null)
        if (!operationQueue.isEmpty()) {
            doNextOperation()
        }
    }

    /**
     * Counts the step before the next operation starts, so the last operation's count reaches
     * totalRequests and triggers Succeed.
     */
    @Synchronized
    internal fun endOperationAndUpdateProgressBar() {
        updateProgressBar()
        endOperation()
    }

    @Synchronized
    private fun enqueueOperation(operation: Operation) {
        operationQueue.add(operation)
    }

    /**
     * The data operation ends only when every chunk token has been acknowledged. Tokens are
     * registered before any chunk is sent, so an early acknowledgement cannot empty the set too
     * soon. Chunk n goes to offset chunkIndex + n * chunkSize, e.g. 4096 + 2 * 144 = 4384, token
     * "1F02".
     */
    internal fun firmwareSoftwareTransferData(content: ByteArray, chunkIndex: Int) {
        // Clears leftovers from any earlier data operation before this one registers its tokens.
        chunksTransferred.clear()
        viewModelScope.launch(dispatcher) {
            val chunks = ByteChunks.split(chunkSize, content)
            if (firmwareState.get() == FirmwareState.Skip) {
                // A skipped firmware sends no data but still counts its chunks.
                chunks.forEach { _ -> updateProgressBar() }
                endOperation()
                return@launch
            }
            // Index 0 gives "1F00" and index 15 gives "1F0F". Tokens are unique only within one
            // operation, which is why the set is cleared at the start.
            val tokens = chunks.indices.map { index -> (0x1F00 + index).toString(16).uppercase() }
            chunksTransferred.addAll(tokens)
            // Chunks go out without waiting for acknowledgements; checkIfCurrentTransferSucceed
            // handles each acknowledgement in whatever order it returns.
            chunks.forEachIndexed { index, chunk ->
                firmwareSoftwareTransferData(chunkIndex + chunk.first, chunk.second, tokens[index])
            }
        }
    }

    internal suspend fun firmwareSoftwareTransferEnd() {
        // Without an address the method returns early, leaving this operation pending, so nothing
        // further runs.
        val deviceId = btAddress ?: return

        // After a skipped firmware, the state returns to Install for the next firmware;
        // ForceInstall is never overwritten here.
        if (firmwareState.get() == FirmwareState.Skip) {
            if (firmwareState.get() != FirmwareState.ForceInstall)
                firmwareState.set(FirmwareState.Install)
            endOperationAndUpdateProgressBar()
            return
        }

        // Suspends until the handler resumes the continuation with the device's answer or an
        // error.
        val result: CoapResult<*> = suspendCoroutine { continuation ->
            SdkState.send(
                deviceId,
                "0018",
                buildCoapMessage("0018", CoAP.Code.PUT),
                60000L,
                CoapFlagHandler(rj.d_2.of(continuation))
            )
        }

        when (result) {
            is CoapResult.Success -> {
                // true pauses the update. This operation stays pending, and its step is counted
                // only when DeploymentStateObserver sees Ready again; rebootErrorCountdown limits
                // that wait to 60 s. false counts the step and moves on.
                if (result.data as Boolean) {
                    progressState.postValue(ProgressState.Paused)
                    startRebootErrorCountdown()
                } else {
                    endOperationAndUpdateProgressBar()
                }
                // Reset after each sent firmware, so every firmware's own version check decides
                // again; ForceInstall persists.
                if (firmwareState.get() != FirmwareState.ForceInstall) {
                    firmwareState.set(FirmwareState.Install)
                }
            }

            is CoapResult.ResultError -> {
                Logger.warn("Operation 'firmwareSoftwareTransferEnd' failed: $result")
                CrashReportHandler.getInstance()
                    .report(Exception("$deviceIdentifier: failed to end firmware software $result", result.error))
                dismiss(ProgressState.Error)
            }
        }
    }

    internal suspend fun firmwareSoftwareTransferStart(
        microController: MicroController,
        firmwareType: FirmwareVariant,
        algorithm: Algorithm,
    ) {
        // Recorded before the address and Skip checks, so a skipped firmware still gets a duration
        // entry.
        setPreviousFirmwareTypeUpdate(firmwareType)

        val deviceId = btAddress ?: return

        if (firmwareState.get() == FirmwareState.Skip) {
            endOperationAndUpdateProgressBar()
            return
        }

        // A code that FirmwareApi does not know falls back to Unknown rather than failing.
        val microControllerCode =
            FirmwareApi.McuType.values().firstOrNull { it.code == microController.code }
                ?: FirmwareApi.McuType.Unknown
        val firmwareCode = FirmwareApi.FirmwareType.values().firstOrNull { it.code == firmwareType.code }
            ?: FirmwareApi.FirmwareType.Unknown
        // Matched by name against Algorithm.code. An unmatched algorithm uses the second constant,
        // Crc32Mpeg2, and the ordinal sent is then 1.
        val encryptionAlgorithm =
            EncryptionAlgorithm.values().firstOrNull { it.name == algorithm.code }
                ?: EncryptionAlgorithm.values()[1]

        // Sends the microcontroller and firmware ids, plus one option carrying the algorithm's
        // ordinal.
        val result: CoapResult<*> = suspendCoroutine { continuation ->
            SdkState.send(
                deviceId,
                "0012",
                buildCoapMessage(
                    "0012",
                    CoAP.Code.PUT,
                    listOf(microControllerCode.code, firmwareCode.code),
                    listOf(FirmwareApi.IntBit(1, 0, encryptionAlgorithm.ordinal))
                ),
                60000L,
                CoapAckHandler(rj.d_2.of(continuation))
            )
        }

        when (result) {
            is CoapResult.Success -> {
                endOperationAndUpdateProgressBar()
            }

            is CoapResult.ResultError -> {
                Logger.warn("Operation 'firmwareSoftwareTransferStart' failed: $result")
                CrashReportHandler.getInstance()
                    .report(Exception("$deviceIdentifier: failed to start transfer $result", result.error))
                dismiss(ProgressState.Error)
            }
        }
    }

    /**
     * Text for crash reports: the installed identifier, version and variant, then the package's
     * target. Missing parts print as null through string templates.
     */
    private val deviceIdentifier: String
        get() = "${afdd.value?.afdd?.identifier} (${afdd.value?.afdd?.productVersion}-${afdd.value?.afdd?.productVariant}) to (${packageUpdate?.version}-${packageUpdate?.variant}"

    internal suspend fun getFirmwareVariant(
        microController: MicroController,
        firmwareType: FirmwareVariant,
        variant: String?,
    ) {
        // The query runs only after the version check chose Skip. Under Install or ForceInstall
        // the firmware is sent anyway, so this step is only counted.
        if (firmwareState.get() != FirmwareState.Skip) {
            endOperationAndUpdateProgressBar()
            return
        }

        val deviceId = btAddress ?: return

        val microControllerCode =
            FirmwareApi.McuType.values().firstOrNull { it.code == microController.code }
                ?: FirmwareApi.McuType.Unknown
        val firmwareCode = FirmwareApi.FirmwareType.values().firstOrNull { it.code == firmwareType.code }
            ?: FirmwareApi.FirmwareType.Unknown

        // Goes through TyneApi rather than a raw CoAP send; result.data carries a code compared
        // below.
        val result = TyneApi.getFirmwareVariant(deviceId, microControllerCode, firmwareCode)

        when (result) {
            is CoapResult.Success -> {
                // The variant is checked only after the version already matched, so any mismatch
                // or a missing expected variant falls back to Install. Integer.decode accepts
                // decimal, "0x"/"#" hex and leading-zero octal, so "0x0A" and "10" compare equal
                // to 10. A variant it cannot parse also falls back to Install.
                firmwareState.set(
                    if (variant.isNullOrEmpty() ||
                        result.data.code != runCatching { Integer.decode(variant) }.getOrNull()
                    ) FirmwareState.Install
                    else FirmwareState.Skip
                )
                endOperationAndUpdateProgressBar()
            }

            is CoapResult.ResultError -> {
                Logger.warn("Operation 'getFirmwareVariant' for $firmwareType failed: $result")
                CrashReportHandler.getInstance().report(
                    Exception(
                        "$deviceIdentifier: failed to get firmware variant for ${microController.code} ${firmwareType.code} $result",
                        result.error
                    )
                )
                // A failed query is logged and counted but leaves firmwareState as it was, Skip
                // included, and the update continues.
                endOperationAndUpdateProgressBar()
            }
        }
    }

    internal suspend fun getFirmwareVersion(
        microController: MicroController, firmwareType: FirmwareVariant, version: String?
    ) {
        // Under ForceInstall no version check is made, so every firmware is sent.
        if (firmwareState.get() == FirmwareState.ForceInstall) {
            endOperationAndUpdateProgressBar()
            return
        }

        val deviceId = btAddress ?: return

        val microControllerCode =
            FirmwareApi.McuType.values().firstOrNull { it.code == microController.code }
                ?: FirmwareApi.McuType.Unknown
        val firmwareCode = FirmwareApi.FirmwareType.values().firstOrNull { it.code == firmwareType.code }
            ?: FirmwareApi.FirmwareType.Unknown

        val result: CoapResult<*> = suspendCoroutine { continuation ->
            SdkState.send(
                deviceId,
                "0019",
                buildCoapMessage(
                    "0019",
                    CoAP.Code.GET,
                    listOf(microControllerCode.code, firmwareCode.code)
                ),
                5000L,
                FirmwareVersionHandler(continuation)
            )
        }

        when (result) {
            is CoapResult.Success -> {
                // Exact string comparison with the package's expected version. A null expected
                // version differs from any non-null answer and selects Install. Example: the
                // device reports "2.0.1" and the package expects "2.0.1", giving Skip.
                firmwareState.set(if (result.data != version) FirmwareState.Install else FirmwareState.Skip)
                endOperationAndUpdateProgressBar()
            }

            is CoapResult.ResultError -> {
                Logger.warn("Operation 'getFirmwareVersion' for $firmwareType failed: $result")
                CrashReportHandler.getInstance().report(
                    Exception(
                        "$deviceIdentifier: failed to get firmware version for ${microController.code} ${firmwareType.code} $result",
                        result.error
                    )
                )
                // As with the variant query, a failure leaves firmwareState unchanged and the
                // update continues.
                endOperationAndUpdateProgressBar()
            }
        }
    }

    /**
     * The package target as "version - variant", or just the version when the variant is empty;
     * "3.2" with "B" gives "3.2 - B". Returns an empty string when there is no package.
     */
    private val newInstalledVersion: String
        get() {
            var version = packageUpdate?.version
            packageUpdate?.variant?.takeIf { variant -> variant.isNotEmpty() }?.let { variant ->
                version = "$version - $variant"
            }
            return version ?: ""
        }

    /**
     * Same format, built from the installed device record; the success message uses it as the
     * previous version.
     */
    private val previousInstalledVersion: String
        get() {
            var version = afdd.value?.afdd?.productVersion
            afdd.value?.afdd?.productVariant?.takeIf { variant -> variant.isNotEmpty() }?.let { variant ->
                version = "$version - $variant"
            }
            return version ?: ""
        }

    /**
     * Reports progress to RolloutRepository and stores the returned entry, together with the logs,
     * for this device. Without an address or a package id nothing is sent; a missing identifier or
     * passcode is sent as an empty string. NonCancellable lets the report finish even if the
     * ViewModel is cleared meanwhile.
     */
    private fun sendDeploymentProgress(
        status: ProgressExecution, progessStatus: ProgressStatus, logs: List<String> = emptyList()
    ) {
        val deviceId = btAddress ?: return
        val id = packageId ?: return

        viewModelScope.launch(dispatcher + NonCancellable) {
            packageUpdateDao.saveEntryWithKeys(
                deviceId,
                RolloutRepository.sendDeploymentProgress(
                    id,
                    afdd.value?.afdd?.identifier ?: "",
                    afdd.value?.afdd?.passcode ?: "",
                    status,
                    progessStatus,
                    logs
                ),
                logs
            )

        }
    }

    internal suspend fun setEncryptionKey(encryptionKey: String) {
        val deviceId = btAddress ?: return

        // The firmware counter advances here, before the Skip check, so a skipped firmware still
        // moves the message on to the next number.
        currentFirmwareUpdate.incrementAndGet()

        if (firmwareState.get() == FirmwareState.Skip) {
            endOperationAndUpdateProgressBar()
            return
        }

        try {
            // Malformed Base64 throws; the catch below turns that into Error.
            val key = Base64.decode(encryptionKey, Base64.NO_WRAP)

            // The result is the block's return value, or, if the block returns the suspension
            // marker, the value later passed to the continuation.
            val result = suspendCoroutineUninterceptedOrReturn<CoapResult<Boolean>> { c -> FirmwareApi.sendPayloadAck(deviceId, key, rj.d_2.of(c)) }

            when (result) {
                is CoapResult.Success -> {
                    endOperationAndUpdateProgressBar()
                }

                is CoapResult.ResultError -> {
                    Logger.warn("Operation 'setEncryptionKey' failed: $result")
                    CrashReportHandler.getInstance()
                        .report(Exception("$deviceIdentifier: Failed to set encryption key $result", result.error))
                    dismiss(ProgressState.Error)
                }
            }
        } catch (exception: Exception) {
            Logger.error(exception)
            dismiss(ProgressState.Error)
        }
    }

    /**
     * Closes the timing of the previous firmware, if there is one, before timing the new one.
     */
    private fun setPreviousFirmwareTypeUpdate(value: FirmwareVariant) {
        updateFeedback(previousFirmwareTypeUpdate)
        startFirmwareUpdate = System.currentTimeMillis()
        previousFirmwareTypeUpdate = value
    }

    internal suspend fun setProductVariant(productVariant: String) {
        val deviceId = btAddress ?: return

        // A variant longer than 8 characters is rejected locally, without sending a request, and
        // ends as Error.
        val result: CoapResult<*> = if (productVariant.length > 8) {
            CoapResult.ResultError(error = Exception("Product variant has more than 8 characters"))
        } else {
            // The payload truncates each character's code to one byte, so only single-byte
            // characters arrive intact; "B" becomes 0x42.
            suspendCoroutine { continuation ->
                SdkState.send(
                    deviceId,
                    "002C",
                    buildCoapMessage(
                        "002C",
                        CoAP.Code.PUT,
                        payload = productVariant.map { it.code.toByte() }.toByteArray()
                    ),
                    5000L,
                    ProductVariantHandler(continuation)
                )
            }
        }

        when (result) {
            is CoapResult.Success -> {
                endOperationAndUpdateProgressBar()
            }

            is CoapResult.ResultError -> {
                // A NOT_FOUND response counts as done: the step is counted and the update
                // continues instead of failing.
                if ((result as? CoapResult.Failure)?.response?.code == CoAP.ResponseCode.NOT_FOUND) {
                    endOperationAndUpdateProgressBar()
                } else {
                    Logger.warn("Operation 'setProductVariant' failed: $result")
                    CrashReportHandler.getInstance()
                        .report(Exception("$deviceIdentifier: failed to set product variant $result", result.error))
                    dismiss(ProgressState.Error)
                }
            }
        }
    }

    internal suspend fun setProductVersion(productVersion: ByteArray) {
        val deviceId = btAddress ?: return

        // Sends the bytes exactly as given; performOperation builds them from the package's
        // version list.
        val result: CoapResult<*> = suspendCoroutine { continuation ->
            SdkState.send(
                deviceId,
                "0002",
                buildCoapMessage("0002", CoAP.Code.PUT, payload = productVersion),
                5000L,
                ProductVersionHandler(continuation)
            )
        }

        when (result) {
            is CoapResult.Success -> {
                endOperationAndUpdateProgressBar()
            }

            is CoapResult.ResultError -> {
                Logger.warn("Operation 'setProductVersion' failed: $result")
                CrashReportHandler.getInstance()
                    .report(Exception("$deviceIdentifier: failed to set product version: $result", result.error))
                dismiss(ProgressState.Error)
            }
        }
    }

    /**
     * Restarts the full 60 s wait even if a countdown is already running.
     */
    internal fun startCancelButtonCountdown() {
        Logger.info("Start cancel button countdown")
        with(cancelBtnCountdown) {
            cancel()
            start()
        }
    }

    private fun startRebootErrorCountdown() {
        Logger.info("Start reboot countdown")
        with(rebootErrorCountdown) {
            cancel()
            start()
        }
    }

    /**
     * The duration runs from startFirmwareUpdate to now: a start at 10000 and a call at 15234 give
     * 5234 ms. A null key records nothing.
     */
    private fun updateFeedback(key: FirmwareVariant?) {
        key?.let {
            feedbackFirmware[it] =
                FirmwareDuration(startFirmwareUpdate, System.currentTimeMillis() - startFirmwareUpdate)
        }
    }

    /**
     * Every call counts one step, and the call that finds the set empty also ends the data
     * operation. Example: with 3 chunks, the first two acknowledgements count steps, and the third
     * counts its step and starts the next operation.
     */
    fun checkIfCurrentTransferSucceed(token: String) {
        chunksTransferred.remove(token)
        if (chunksTransferred.isEmpty()) endOperationAndUpdateProgressBar()
        else updateProgressBar()
    }

    fun computeMessage(btState: Int?, progressState: ProgressState): String = when (progressState) {
        // getGenericErrorMessage picks the error text from btState.
        ProgressState.Error -> getApplication<Application>().getString(getGenericErrorMessage(btState))
        ProgressState.Succeed -> getApplication<Application>().getString(
            R.string.tyne_text_update_done_successfully,
            newInstalledVersion,
            previousInstalledVersion
        )

        else -> getApplication<Application>().getString(
            R.string.tyne_title_update_in_progress_android,
            currentFirmwareUpdate.get(),
            totalUpdates.get(),
            getApplication<Application>().getString(
                when (progressState) {
                    // Paused shows the reboot-product text. Otherwise, a one-firmware package gets
                    // the plain installation text, and larger packages get an ordinal text up to
                    // the fifth firmware.
                    ProgressState.Paused -> R.string.tyne_string_transfer_reboot_product
                    else -> if (packageUpdate?.totalUpgrades == 1) R.string.tyne_string_transfer_software_installation
                    else when (currentFirmwareUpdate.get()) {
                        // 0 occurs before the first firmware's key step, so it shares the "first"
                        // text.
                        0, 1 -> R.string.tyne_string_transfer_first_software_installation
                        2 -> R.string.tyne_string_transfer_second_software_installation
                        3 -> R.string.tyne_string_transfer_third_software_installation
                        4 -> R.string.tyne_string_transfer_fourth_software_installation
                        5 -> R.string.tyne_string_transfer_fifth_software_installation
                        else -> R.string.tyne_text_update_in_progress
                    }
                }
            )
        )
    }

    /**
     * Integer division rounds down, but any nonzero progress shows at least 1 percent. A null
     * input or a zero total gives 0.
     */
    fun computeProgressPercentage(progress: Int?, totalRequests: Int?): Int =
        progress?.let {
            totalRequests?.let {
                if (progress == 0 || totalRequests == 0) 0 else maxOf(
                    (((progress * 100) / totalRequests)), 1
                )
            }
        } ?: 0

    /**
     * Nothing in this model can run without a device address, so the model is reported
     * unavailable.
     */
    override suspend fun computeViewModel() {
        if (btAddress == null) {
            throw ModelUnavailableException("Cannot retrieve the bluetooth device address")
        }
    }

    /**
     * The state is posted before the address check, so the UI updates even without a device. Any
     * non-Succeed state sets ForceInstall and shows the error buttons, so a retry reinstalls every
     * firmware.
     */
    fun dismiss(progressState: ProgressState) {
        this.progressState.postValue(progressState)
        val deviceId = btAddress ?: return

        when (progressState) {
            ProgressState.Succeed -> {
                // NonCancellable keeps leaving the screen from cutting this short. The steps run
                // in order: fetch version and variant, set the bootloader flag to false, mark the
                // device UpToDate, report durations, emit the status.
                viewModelScope.launch(dispatcher + NonCancellable) {
                    fetchProductVersion(deviceId)
                    fetchProductVariant(deviceId)
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> FirmwareApi.setBootloaderFlag(deviceId, false, rj.d_2.of(c)) }
                    afddDeviceDao.replaceFor(deviceId, FirmwareStatus.UpToDate)

                    // Closes the last firmware's timing, which no later transfer start would
                    // record.
                    updateFeedback(previousFirmwareTypeUpdate)
                    // Sorted by start time, so the logs follow install order as "<type>:
                    // <duration> ms" lines.
                    val sortedFeedback = feedbackFirmware.toList().sortedBy { it.second.start }.toMap()
                    sendDeploymentProgress(
                        ProgressExecution.Closed,
                        ProgressStatus.Success,
                        sortedFeedback.map { it.key.toString() + ": " + it.value.duration + " ms" })

                    emitFirmwareStatus(FirmwareStatus.UpToDate)
                }
            }

            else -> {
                firmwareState.set(FirmwareState.ForceInstall)
                displayErrorButtons(true)
            }
        }
    }

    @Synchronized
    fun doNextOperation() {
        // A call made while an operation runs only logs; endOperation advances the queue instead.
        if (pendingOperation.get() != null) {
            Logger.warn("Called when an operation is pending...")
            return
        }

        // poll on an empty queue returns null, which leaves the model idle.
        operationQueue.poll()?.also { operation ->
            pendingOperation.set(operation)
            performOperation(operation)
        }
    }

    /**
     * Replaces the queue and never appends to it: the previous queue, the pending operation and
     * SdkState's queue are dropped first. A null list leaves everything empty.
     */
    fun enqueueAllOperations(operations: List<Operation>?) {
        clearOperations()
        operations?.forEach { enqueueOperation(it) }
    }

    /**
     * Stops both timers so that neither fires into a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        rebootErrorCountdown.cancel()
        cancelBtnCountdown.cancel()
    }

    /**
     * Without a connection, all queued work is dropped instead of the operation running; only a
     * later Ready from DeploymentStateObserver refills the queue.
     */
    fun performOperation(operation: Operation) {
        if (!isConnected(btAddress)) clearOperations()
        else viewModelScope.launch(dispatcher + NonCancellable) {
            // Any other kind of operation still counts one step, matching sumCoAPRequests.
            when (operation) {
                is Operation.SetProductVersion -> {
                    // Each entry of the package's version list is narrowed to a byte; the !!
                    // operators require the package to supply the field.
                    setProductVersion(operation.body!!.content!!.productVersion!!.map { it.toByte() }.toByteArray())
                }

                is Operation.SetProductVariant -> {
                    // Takes the variant from the package, using an empty string when it has none.
                    setProductVariant(packageUpdate?.variant ?: "")
                }

                is Operation.GetFirmwareVersion -> {
                    getFirmwareVersion(
                        operation.parameters?.microcontroller!!,
                        operation.parameters?.firmwareType!!,
                        operation.response?.content
                    )
                }

                is Operation.GetFirmwareVariant -> {
                    getFirmwareVariant(
                        operation.parameters?.microcontroller!!,
                        operation.parameters?.firmwareType!!,
                        operation.response?.content
                    )
                }

                is Operation.SetEncryptionKey -> {
                    setEncryptionKey(operation.body?.content?.reference!!)
                }

                is Operation.FirmwareSoftwareTransferStart -> {
                    firmwareSoftwareTransferStart(
                        operation.parameters?.microcontroller!!,
                        operation.parameters?.firmwareType!!,
                        operation.parameters?.algorithm!!
                    )
                }

                is Operation.FirmwareSoftwareTransferData -> {
                    // The address string goes through Long.decode, so "0x1000" gives 4096 as the
                    // base offset for this operation's chunks.
                    firmwareSoftwareTransferData(
                        Base64.decode(operation.body?.content, Base64.NO_WRAP),
                        java.lang.Long.decode(operation.parameters?.address!!).toInt()
                    )
                }

                is Operation.FirmwareSoftwareTransferEnd -> {
                    firmwareSoftwareTransferEnd()
                }

                else -> endOperationAndUpdateProgressBar()
            }
        }
    }

    fun performOperations(progressState: ProgressState) {
        when (progressState) {
            // Starting over: the queue is rebuilt from the package and all counters are zeroed
            // before the first operation runs.
            ProgressState.None, ProgressState.Error -> {
                enqueueAllOperations(packageUpdate?.operations)
                progressBar.value = 0
                requestsExecuted.set(0)
                currentFirmwareUpdate.set(0)
                doNextOperation()
            }

            // Resumes after the pause: counts the paused end operation's step, clears
            // pendingOperation and runs the next operation.
            ProgressState.Paused -> {
                rebootErrorCountdown.cancel()
                this.progressState.postValue(ProgressState.InProgress)
                endOperationAndUpdateProgressBar()
            }

            else -> Unit
        }
    }

    /**
     * Acts only when passed None or Error. DeploymentStateObserver always passes None, so a Ready
     * it sees outside Paused and Succeed restarts the update. InProgress is posted last, after the
     * first operation has been launched.
     */
    fun startTransfer(progressState: ProgressState) {
        if (progressState == ProgressState.None || progressState == ProgressState.Error) {
            feedbackFirmware.clear()
            cancelBtnCountdown.cancel()
            displayErrorButtons(false)
            performOperations(progressState)
            sendDeploymentProgress(
                ProgressExecution.Proceeding,
                ProgressStatus.Success,
                logs = emptyList()
            )
            this.progressState.postValue(ProgressState.InProgress)
        }
    }

    /**
     * One step per chunk for each data operation and one for every other kind. Example: 5 other
     * operations and a data operation split into 12 chunks give 17. It must use the same chunkSize
     * as the transfer, or this count would not match the steps actually counted.
     */
    fun sumCoAPRequests(chunkSize: Int, operations: List<Operation>?): Int =
        operations?.map {
            if (it is Operation.FirmwareSoftwareTransferData) ByteChunks.split(
                chunkSize, Base64.decode(it.body?.content, Base64.NO_WRAP)
            ).size
            else 1
        }?.sum() ?: 0

    internal fun firmwareSoftwareTransferData(
        chunkIndex: Int, content: ByteArray, token: String
    ) {
        val deviceId = btAddress ?: return

        // Success removes this chunk's token; any error fails the whole update, even while other
        // chunks are still in flight.
        val onResult: (CoapResult<*>) -> Unit = { result ->
            if (result is CoapResult.Success) {
                checkIfCurrentTransferSucceed(token)
            } else if (result is CoapResult.ResultError) {
                Logger.warn("Operation 'firmwareSoftwareTransferData' ($token) failed: $result")
                CrashReportHandler.getInstance()
                    .report(Exception("$deviceIdentifier: failed to transfer firmware data $result", result.error))
                dismiss(ProgressState.Error)
            }
        }

        // CRC-32/MPEG-2 of the payload
        var crc = -1
        // The CRC starts at -1 (all bits set), feeds each byte into the top 8 bits and applies no
        // final inversion or reflection, so an empty payload leaves -1. byte.toInt() sign-extends,
        // but shl 24 pushes the extra bits out.
        for (byte in content) {
            crc = crc xor (byte.toInt() shl 24)
            for (bit in 0 until 8) {
                // -(crc ushr 31) is -1 when the top bit was set and 0 otherwise, so the polynomial
                // is XORed in only after a 1 is shifted out.
                crc = (crc shl 1) xor (-(crc ushr 31) and 0x04C11DB7)
            }
        }
        // The chunk's offset and its CRC travel as two options.
        val options = listOf(
            FirmwareApi.IntBit(4, 0, chunkIndex),
            FirmwareApi.IntBit(4, 1, crc)
        )
        val request = buildCoapMessage(
            "0013",
            CoAP.Code.PUT,
            options = options,
            payload = content,
            token = token
        )
        // The handler is bound to this chunk's token and forwards each result to onResult.
        val handler = TransferDataHandler(token, object : yj.l_2<CoapResult<Boolean>, nj.u_2?> {
            override fun invoke(result: CoapResult<Boolean>): nj.u_2? = null.also { onResult(result) }
        })

        // An adapter reporting any of these LE features on API 26 or later uses SdkState's queued
        // path; any other adapter sends directly.
        var highSpeedSupported = false
        if (Build.VERSION.SDK_INT >= 26) {
            val adapter = SdkState.bluetoothProvider.bluetoothManager.adapter
            if (adapter != null && (adapter.isLe2MPhySupported
                        || adapter.isLeExtendedAdvertisingSupported
                        || adapter.isLeCodedPhySupported
                        || adapter.isLePeriodicAdvertisingSupported)
            ) {
                highSpeedSupported = true
            }
        }

        if (highSpeedSupported) {
            // Queue insertion and the idle check happen under the SdkState lock, so two chunks
            // cannot both find no current request and start processing twice. The deferred is
            // LAZY, so the write begins only when the queue processes it.
            synchronized(SdkState) {
                val deferred = SdkState.scope.async(start = CoroutineStart.LAZY) {
                    SdkState.write(deviceId, token, request, 60000L)
                }
                SdkState.queue.add(QueuedRequest(handler, deferred))
                if (SdkState.current.get() == null) {
                    SdkState.processNext()
                }
            }
        } else {
            SdkState.send(deviceId, token, request, 60000L, handler)
        }
    }

    /**
     * btState 12 selects the generic text; any other value, null included, selects the Bluetooth
     * text.
     */
    private fun getGenericErrorMessage(btState: Int?): Int = when (btState) {
        12 -> R.string.tyne_text_error_generic_during_process
        else -> R.string.tyne_text_error_bluetooth_during_process
    }

    /**
     * Package id for rollout reporting; when it is null, sendDeploymentProgress sends nothing.
     */
    private val packageId: String?
        get() = afdd.value?.packageUpdate?.packageId

    fun displayErrorButtons(display: Boolean) {
        errorBtnVisibility.value = if (display) View.VISIBLE else View.GONE
    }

    fun displaySucceedButton(display: Boolean) {
        succeedBtnVisibility.value = if (display) View.VISIBLE else View.INVISIBLE
    }

    /**
     * These getters return the live holders, not copies, so callers share and can change this
     * model's state.
     */
    fun getChunksTransferred(): ConcurrentLinkedQueue<String> = chunksTransferred

    fun getCurrentFirmwareUpdate(): AtomicInteger = currentFirmwareUpdate

    fun getErrorBtnVisibility(): MutableStateFlow<Int> = errorBtnVisibility

    fun getFeedbackFirmware(): HashMap<FirmwareVariant, FirmwareDuration> = feedbackFirmware

    fun getLoadingProgress(): LiveData<Int> = loadingProgress

    fun getMessage(): StateFlow<String> = message

    fun getOperationQueue(): ConcurrentLinkedQueue<Operation> = operationQueue

    /**
     * Read from the latest device record on each access; null until that record has loaded.
     */
    val packageUpdate: PackageUpdate?
        get() = afdd.value?.packageUpdate?.packageUpdate

    fun getPendingOperation(): AtomicReference<Operation?> = pendingOperation

    fun getProgressBar(): MutableStateFlow<Int> = progressBar

    fun getProgressPercentage(): StateFlow<Int> = progressPercentage

    fun getProgressPercentageVisibility(): LiveData<Int> = progressPercentageVisibility

    fun getProgressState(): MediatorLiveData<ProgressState> = progressState

    fun getRequestsExecuted(): AtomicInteger = requestsExecuted

    fun getSucceedBtnVisibility(): MutableStateFlow<Int> = succeedBtnVisibility

    fun getTotalRequests(): MutableStateFlow<Int> = totalRequests
    fun getTotalUpdates(): AtomicInteger = totalUpdates

    /**
     * The atomic increment matters because several chunk acknowledgements may call this
     * concurrently; each new count is then published through the StateFlow.
     */
    fun updateProgressBar() {
        progressBar.value = requestsExecuted.incrementAndGet()
    }

    companion object {
        private const val CANCEL_BUTTON_APPEAR = 60000L
    }

    /**
     * Transfer algorithms in the order of their code in the transfer-start query. Only the package's
     * "CRC32 - MPEG2" is known; its code (1, the default) is a guess.
     */
    enum class EncryptionAlgorithm { None, Crc32Mpeg2 }

    /** The package's firmware, under its device code (the serial codes run 0..5 in declaration order). */
    private val FirmwareVariant.code: Int get() = ordinal

    /**
     * firmwareSoftwareTransferStart compares EncryptionAlgorithm names against this label.
     */
    private val Algorithm.code: String get() = label

    /**
     * Passes 0 as the last argument for every message built here.
     */
    private fun buildCoapMessage(
        route: String,
        code: CoAP.Code,
        ids: List<Int> = emptyList(),
        options: List<FirmwareApi.IntBit> = emptyList(),
        payload: ByteArray? = null,
        token: String? = null,
    ): ByteArray = FirmwareApi.buildCoapMessage(route, code, ids, options, payload, token, 0)

    // 4 hides the view (View.INVISIBLE) once the transfer is finished, 0 keeps it visible
    private object ProgressStepMapper : (ProgressState) -> Int {
        override fun invoke(state: ProgressState): Int {
            return if (state == ProgressState.Error || state == ProgressState.Succeed) 4 else 0
        }
    }

    private object ProgressIconMapper : (ProgressState) -> Int {
        override fun invoke(state: ProgressState): Int {
            return if (state == ProgressState.Error) {
                R.drawable.firmware_update_error
            } else {
                R.drawable.firmware_update
            }
        }
    }

    /**
     * This handler and the three below it are identical: each logs the throwable and emits nothing
     * to the collector.
     */
    private object MessageErrorHandler {
        suspend fun invokeWithThrowable(collector: FlowCollector<*>, error: Throwable) {
            Logger2.e(error)
        }
    }

    private object TransferStateErrorHandler {
        suspend fun invokeWithThrowable(collector: FlowCollector<*>, error: Throwable) {
            Logger2.e(error)
        }
    }

    private object ErrorLogger {
        suspend fun invokeWithThrowable(collector: FlowCollector<*>, error: Throwable) {
            Logger2.e(error)
        }
    }

    private object ProgressPercentageErrorHandler {
        suspend fun invokeWithThrowable(collector: FlowCollector<*>, error: Throwable) {
            Logger2.e(error)
        }
    }

    /**
     * The order of the checks matters. Smartphone errors outrank the device state, Connecting and
     * Idle both map to Connecting, and any other state that is not Connected counts as a device
     * failure.
     */
    private object TransferStateCombiner {
        suspend fun invokeWithState(devices: List<*>, state: DeviceConnectionState, ): ConnectionState {
            return when {
                ConnectionUtils.hasNoSmartphone(devices) -> ConnectionState.SmartphoneKo
                state == DeviceConnectionState.Connecting || state == DeviceConnectionState.Idle -> ConnectionState.Connecting
                state != DeviceConnectionState.Connected -> ConnectionState.AFDDKo
                else -> ConnectionState.Ready
            }
        }
    }

    /**
     * Dispatches one operation to the same model methods as performOperation, reading the
     * operation's fields directly. Here SetProductVariant takes its value from the operation's
     * body, not from the package.
     */
    private class PerformOperationHandler(private val operation: Operation, private val model: TransferFragmentViewModel, ) {
        suspend fun perform() {
            when (operation) {
                is Operation.SetEncryptionKey -> {
                    val key = operation.body.content.reference
                    model.setEncryptionKey(key)
                }
                is Operation.FirmwareSoftwareTransferStart -> {
                    val parameters = operation.parameters
                    model.firmwareSoftwareTransferStart(
                        microController = parameters.microcontroller,
                        firmwareType = parameters.firmwareType,
                        algorithm = parameters.algorithm,
                    )
                }
                is Operation.FirmwareSoftwareTransferData -> {
                    val content = Base64.decode(operation.body?.content, Base64.NO_WRAP)
                    model.firmwareSoftwareTransferData(content, model.chunkSize)
                }
                is Operation.FirmwareSoftwareTransferEnd -> {
                    model.firmwareSoftwareTransferEnd()
                }
                is Operation.SetProductVersion -> {
                    val value = operation.body.content.productVersion.map { it.toByte() }.toByteArray()
                    model.setProductVersion(value)
                }
                is Operation.GetFirmwareVersion -> {
                    val parameters = operation.parameters
                    val value = operation.response.content
                    model.getFirmwareVersion(
                        microController = parameters.microcontroller,
                        firmwareType = parameters.firmwareType,
                        version = value,
                    )
                }
                is Operation.GetFirmwareVariant -> {
                    val parameters = operation.parameters
                    val value = operation.response.content
                    model.getFirmwareVariant(microController = parameters.microcontroller, firmwareType = parameters.firmwareType, variant = value,)
                }
                is Operation.SetProductVariant -> {
                    val value = operation.body.content.productVariant
                    model.setProductVariant(value)
                }
                else -> {
                    // Any other kind of operation is counted as one step.
                    model.endOperationAndUpdateProgressBar()
                }
            }
        }
    }

    /**
     * Splits the bytes, then for each chunk either sends it or, under Skip, waits 1 ms and counts
     * a step; firmwareState is read again for every chunk.
     */
    private class FirmwareDataTransfer(private val bytes: ByteArray, private val size: Int, private val model: TransferFragmentViewModel, ) {
        suspend fun transfer() {
            val chunks = ChunkSplitter.split(size = size, bytes = bytes)
            // Chunk identifiers are hex strings counting up from 0x1F00
            for (index in chunks.indices) {
                // All tokens are registered before the first send; these are lower-case hex, such
                // as "1f02".
                model.chunksTransferred.add((0x1F00 + index).toString(16))
            }
            for (index in chunks.indices) {
                if (model.firmwareState.get() != FirmwareState.Skip) {
                    val chunk = chunks[index]
                    val identifier = (0x1F00 + index).toString(16)
                    model.firmwareSoftwareTransferData(chunk.first, chunk.second, identifier)
                } else {
                    delay(1)
                    model.updateProgressBar()
                }
            }
            // Only a skip ends the operation here; sent chunks end it through their
            // acknowledgements.
            if (model.firmwareState.get() == FirmwareState.Skip) {
                model.endOperation()
            }
        }
    }

    /**
     * Called with each distinct connection state as progressState's source, so it runs on the main
     * thread like any LiveData observer.
     */
    private class DeploymentStateObserver(private val progressState: MutableLiveData<ProgressState>, private val model: TransferFragmentViewModel, ) : (ConnectionState) -> Unit {
        override fun invoke(connectionState: ConnectionState) {
            when {
                connectionState == ConnectionState.Ready -> when {
                    // Ready while Paused resumes the update; Ready in any other phase except
                    // Succeed calls startTransfer(None), which rebuilds the queue and starts over.
                    progressState.value == ProgressState.Paused -> model.performOperations(ProgressState.Paused)
                    progressState.value != ProgressState.Succeed -> model.startTransfer(ProgressState.None)
                }
                // Connection changes after success are ignored. A lost smartphone fails the update
                // in any phase; a lost device fails it unless Paused, since the pause waits for
                // the device to come back. Connecting changes nothing.
                progressState.value != ProgressState.Succeed -> when {
                    connectionState == ConnectionState.SmartphoneKo
                            || (connectionState == ConnectionState.AFDDKo && progressState.value != ProgressState.Paused) -> {
                        model.sendDeploymentProgress(ProgressExecution.Proceeding, ProgressStatus.Failure)
                        model.startCancelButtonCountdown()
                        model.clearOperations()
                        // Set directly rather than through dismiss, so firmwareState is not
                        // forced, and the error buttons wait for the cancel countdown.
                        progressState.value = ProgressState.Error
                    }
                }
            }
        }
    }

    /**
     * Adapts a plain function to a LiveData Observer; equality and hash follow the wrapped
     * function, so two wrappers of the same function compare equal.
     */
    private class FunctionObserver(private val function: (Any?) -> Unit, ) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.functionDelegate
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun onChanged(value: Any?) {
            function(value)
        }

    }
}
