/*
 * Talks to the rollout web service. Package fetches run one at a time under a mutex, and
 * deployment progress reports carry device details. Fetch results are returned unchanged, and
 * failures are only logged. Progress sending maps the Boolean reply to Success or Failure, and
 * maps exceptions to Failure or, for unknown hosts, to Offline.
 */
package app.rollout

import android.os.Build
import app.api.RolloutWSCaller
import app.deployment.DeploymentResult
import app.logging.Logger
import rollout.bo.DeviceFirmwareData
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import rollout.bo.TargetType
import app.result.Result
import com.meltevik.sweetmyhager.SweetMyHagerSession
import kotlinx.coroutines.sync.Mutex
import java.net.UnknownHostException
import java.util.Date

object RolloutRepository {

    // Serializes the package update checks
    val rolloutService = Mutex()

    /**
     * Returns three strings: the current time when called, a fixed app version label, and the
     * manufacturer, model, device and OS release.
     */
    fun getDeviceInfo(): List<String> {
        val lastFirmwareUpdate = Date().toString()
        val androidVersion = "Android v3.2 (903) - prod - release"
        val deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ") - OS " + Build.VERSION.RELEASE
        return listOf("$lastFirmwareUpdate", androidVersion, deviceInfo + "}")
    }

    suspend fun fetchPackageUpdate(deploymentId: String, downloadToken: String, downloadType: TargetType, firmwareData: DeviceFirmwareData): Result {
        // Locks with no owner, so a concurrent fetch suspends until this one ends. The mutex is
        // not reentrant, so calling fetchPackageUpdate again from inside would never return. The
        // finally block releases the lock even when the call throws.
        rolloutService.lock(null)

        try {
            val apiResult = RolloutWSCaller.downloadDeployment(deploymentId, downloadToken, downloadType, firmwareData)
            if (apiResult is Result.Failure) {
                Logger.d("Failed to check if an update is available: $apiResult")
            }
            return apiResult
        } finally {
            rolloutService.unlock(null)
        }
    }

    suspend fun sendDeploymentProgress(
        firmwareVersion: String,
        rolloutId: String?,
        downloadToken: String,
        execution: ProgressExecution,
        status: ProgressStatus,
        messages: List<String>
    ): DeploymentResult {
        try {
            // Adding a String to the List appends the email, or an empty string, as a fourth item.
            val operatorInformationDetail = getDeviceInfo() + (SweetMyHagerSession.getEmail() ?: "")
            val allMessages = listOf(operatorInformationDetail).flatten()
            // Caller messages come first, for example [msg] + [time, version, device, email] gives
            // five entries.
            val mergedList = messages + allMessages

            // A null rolloutId is sent as an empty string.
            return if (RolloutWSCaller.sendDeploymentFeedback(
                    firmwareVersion,
                    rolloutId ?: "",
                    downloadToken,
                    execution,
                    status,
                    mergedList
                )
            ) DeploymentResult.Success else DeploymentResult.Failure

        } catch (e: Exception) {
            Logger.error(e, "Failed to send deployment progress")
            // Only UnknownHostException means offline; timeouts and other errors count as Failure.
            return if (e is UnknownHostException) DeploymentResult.Offline else DeploymentResult.Failure
        }
    }
}
