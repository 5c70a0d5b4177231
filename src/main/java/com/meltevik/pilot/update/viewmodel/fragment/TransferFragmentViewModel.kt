package com.meltevik.pilot.update.viewmodel.fragment

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import chunk.ChunkSplitter
import com.hager.hagerpilot.afdd_firmware_update.R
import device.DeviceConnectionState
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import rollout.bo.Operation
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import utils.ConnectionUtils

class TransferFragmentViewModel {
    // 4 hides the view (View.INVISIBLE) once the transfer is finished, 0 keeps it visible
    private object ProgressStepMapper : (ProgressState) -> Int {
        override fun invoke(state: ProgressState): Int {
            return if (state == ProgressState.Error || state == ProgressState.Succeed) 4 else 0
        }
    }

    private object ProgressIconMapper : (ProgressState) -> Int {
        override fun invoke(state: ProgressState): Int {
            // Only Error shows the error icon. Paused and Succeed keep the normal icon.
            return if (state == ProgressState.Error) {
                R.drawable.firmware_update_error
            } else {
                R.drawable.firmware_update
            }
        }
    }

    private object MessageErrorHandler {
        /**
         * These handlers only log the error and emit nothing to the collector.
         */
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

    private object TransferStateCombiner {
        suspend fun invokeWithState(devices: List<*>, state: DeviceConnectionState, ): ConnectionState {
            return when {
                // The smartphone check comes before the device state, so a missing smartphone
                // reports SmartphoneKo even if the device is connected.
                ConnectionUtils.hasNoSmartphone(devices) -> ConnectionState.SmartphoneKo
                // Idle is reported as Connecting, not as a device failure.
                state == DeviceConnectionState.Connecting || state == DeviceConnectionState.Idle -> ConnectionState.Connecting
                state != DeviceConnectionState.Connected -> ConnectionState.AFDDKo
                else -> ConnectionState.Ready
            }
        }
    }

    private class PerformOperationHandler(private val operation: Operation, private val model: TransferFragmentViewModel, ) {
        suspend fun perform() {
            when (operation) {
                is Operation.SetEncryptionKey -> {
                    val key = operation.body.data.value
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
                    // The content is decoded without line wrapping, then split using the model's
                    // chunk size.
                    val content = Base64.decode(operation.body?.content, Base64.NO_WRAP)
                    model.firmwareSoftwareTransferData(content, model.chunkSize)
                }
                is Operation.FirmwareSoftwareTransferEnd -> {
                    model.firmwareSoftwareTransferEnd()
                }
                is Operation.SetProductVersion -> {
                    // Each value is narrowed with toByte, so only its low 8 bits are kept.
                    val value = operation.body.data.value.map { it.toByte() }.toByteArray()
                    model.setProductVersion(value)
                }
                is Operation.GetFirmwareVersion -> {
                    val parameters = operation.parameters
                    val value = operation.response.value
                    model.getFirmwareVersion(
                        microController = parameters.microcontroller,
                        firmwareType = parameters.firmwareType,
                        expectedVersion = value,
                    )
                }
                is Operation.GetFirmwareVariant -> {
                    val parameters = operation.parameters
                    val value = operation.response.value
                    model.getFirmwareVariant(microController = parameters.microcontroller, firmwareType = parameters.firmwareType, expectedVariant = value,)
                }
                is Operation.SetProductVariant -> {
                    val value = operation.body.data.value
                    model.setProductVariant(value)
                }
                else -> {
                    // Any other operation type is not executed. It only ends the operation and
                    // advances the progress bar.
                    model.endOperationAndUpdateProgressBar()
                }
            }
        }
    }

    private class FirmwareDataTransfer(private val bytes: ByteArray, private val size: Int, private val model: TransferFragmentViewModel, ) {
        suspend fun transfer() {
            val chunks = ChunkSplitter.split(size = size, bytes = bytes)
            // Chunk identifiers are hex strings counting up from 0x1F00
            for (index in chunks.indices) {
                // All identifiers are registered before any chunk is sent, as lowercase hex: index
                // 0 gives "1f00" and index 255 gives "1fff".
                model.chunksTransferred.add((0x1F00 + index).toString(16))
            }
            for (index in chunks.indices) {
                // The state is read again for every chunk, so a Skip set during the loop stops
                // sending the remaining chunks.
                if (model.firmwareState.get() != FirmwareState.Skip) {
                    val chunk = chunks[index]
                    val identifier = (0x1F00 + index).toString(16)
                    model.firmwareSoftwareTransferData(chunk.first, chunk.second, identifier)
                } else {
                    // A skipped chunk still advances the progress bar once, so the bar reaches the
                    // same total as a full transfer.
                    delay(1)
                    model.updateProgressBar()
                }
            }
            // endOperation is called here only on the skip path. A completed send does not end the
            // operation in this method.
            if (model.firmwareState.get() == FirmwareState.Skip) {
                model.endOperation()
            }
        }
    }

    private class DeploymentStateObserver(private val progressState: MutableLiveData<ProgressState>, private val model: TransferFragmentViewModel, ) : (ConnectionState) -> Unit {
        override fun invoke(connectionState: ConnectionState) {
            when {
                connectionState == ConnectionState.Ready -> when {
                    // A Ready connection resumes a paused transfer or restarts it from None. After
                    // Succeed, nothing is restarted.
                    progressState.value == ProgressState.Paused -> model.performOperations(ProgressState.Paused)
                    progressState.value != ProgressState.Succeed -> model.startTransfer(ProgressState.None)
                }
                // Other states, such as Connecting, leave the progress state unchanged.
                progressState.value != ProgressState.Succeed -> when {
                    connectionState == ConnectionState.SmartphoneKo
                            || (connectionState == ConnectionState.AFDDKo && progressState.value != ProgressState.Paused) -> {
                        model.sendDeploymentProgress(progressExecution = ProgressExecution.Proceeding, progressStatus = ProgressStatus.Failure)
                        model.startCancelButtonCountdown()
                        model.clearOperations()
                        progressState.value = ProgressState.Error
                    }
                }
            }
        }
    }

    private class FunctionObserver(private val function: (Any?) -> Unit, ) : Observer<Any?>, FunctionAdapter {
        override val functionDelegate: Function<*>
            get() = function

        /**
         * Two wrappers around the same function are equal, and hashCode follows the function, so
         * equal wrappers hash alike.
         */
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
