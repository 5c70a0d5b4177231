/*
 * Talks to a remote rollout service on behalf of one device. It provisions with a device id and
 * passcode, registers the device to learn about a deployment, downloads the package description,
 * checks its signature against a certificate and reports progress back as feedback. All requests
 * go through one Retrofit API, built lazily, whose OkHttp client adds cache-key, response-cache
 * and retry interceptors. Certificates are kept in a Room table and certificate keys in an
 * in-memory map. downloadDeployment drives the flow: provisioning, deployment lookup, a download
 * feedback, signature verification and a final feedback.
 */
package app.api

import android.content.Context
import android.util.Base64
import androidx.room.Room
import app.cache.interceptor.CacheKeyInterceptor
import app.codec.CacheCodec
import app.config.BaseUrls
import app.crypto.signature.SignatureVerifier
import app.db.entity.CertificateEntity
import app.httpcache.CacheStore
import app.httpcache.ResponseCache
import app.httpcache.ResponseCacheInterceptor
import app.logging.Logger
import app.result.Result
import com.meltevik.rollout.db.RolloutDatabase
import com.meltevik.rollout.ws.exception.PackageUpdateException
import com.meltevik.rollout.ws.exception.SignatureException
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import rollout.bo.DeploymentInformation
import rollout.bo.Device
import rollout.bo.DeviceFirmwareData
import rollout.bo.Feedback
import rollout.bo.Metadata
import rollout.bo.Operation
import rollout.bo.PackageUpdate
import rollout.bo.ProgressExecution
import rollout.bo.ProgressStatus
import rollout.bo.Provisioning
import rollout.bo.Result as ProgressResult
import rollout.bo.Status
import rollout.bo.TargetType
import java.util.concurrent.TimeUnit

/**
 * KoinComponent lets the lazy blocks pull the Android Context from Koin, so Koin must be started
 * with a Context binding before the first call.
 */
object RolloutWSCaller : KoinComponent {

    // Retrofit API with the cache duration and the base url
    private val apiLazy = lazy {
        // Resolved only on first use of the API, not when the object is loaded.
        val context: Context = get()

        val builder = Retrofit.Builder()
        // ConfigFlags.secondary is read once here, so changing it after the first request does not
        // change the base URL of the cached instance.
        builder.baseUrl(BaseUrls.urlFor(ConfigFlags.secondary))
        builder.addConverterFactory(
            Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())
        )

        // Set the cache duration for each type of request
        val cacheMap = linkedMapOf<String, n5.a_2.b_2>()
        // Each CacheDuration is keyed by its name, which is the same string passed as the cache
        // argument in requestProvisioning and fetchDeploymentInformation.
        CacheDuration.values().forEach {
            cacheMap[it.name] = it.value
        }

        // Folder where the cache is stored
        val cacheDir = context.cacheDir
        // Cached responses are stored under the app's cache directory.
        val responseCache = ResponseCache(CacheStore(cacheDir, 1048576L), CacheCodec())
        // OkHttp runs application interceptors in the order they are added: cache key, then
        // response cache, then retry. The logging interceptor sits at network level.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(CacheKeyInterceptor(cacheMap))
            .addInterceptor(ResponseCacheInterceptor(responseCache, responseCache.logger))
            .addInterceptor(RetryInterceptor())
            .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                // Only the value 1 turns on BASIC logging, which covers request and response
                // lines. Any other value silences logging, and this is also fixed at first build.
                level = if (ConfigFlags.primary == 1) {
                    HttpLoggingInterceptor.Level.BASIC
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
                // The header carries Basic credentials or target tokens, so it is masked in
                // whatever does get logged.
                redactHeader("Authorization")
            })
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .callTimeout(10L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        builder.client(okHttpClient)

        builder.build().create(DeviceApi::class.java)
    }
    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one API instance.
     */
    private fun getApi(): DeviceApi = apiLazy.value

    // Room database for the certificates
    private val databaseLazy = lazy {
        val context: Context = get()
        // Built on the first verifySignature call. Only the DAO is kept.
        Room.databaseBuilder(context, RolloutDatabase::class.java, "rollout_db").build().getDao()
    }
    /**
     * Maps a certificate id to its fetched key for the life of the process. There is no eviction,
     * and failed lookups are never stored.
     */
    private val certificateCache = mutableMapOf<String, String>()

    /**
     * Returns the target URL as endpoint/deviceId with the secret key as token. For example,
     * endpoint E and deviceId D give "E/D". A null provisioning or endpoint produces the text
     * "null" in the URL and an empty token.
     */
    private fun Provisioning?.toTargetPair(): Pair<String, String> {
        val url = this?.fleetManagerConnectionData?.endpoint
        val targetUrl = "$url/${this?.deviceId}"
        val auth = this?.fleetManagerConnectionData?.securityData?.secretKeyValue ?: ""
        return Pair(targetUrl, auth)
    }

    /*
     * Provisioning
     */

    suspend fun requestProvisioning(deviceId: String, passcode: String): Provisioning? {
        // HTTP Basic credentials are "id:passcode", UTF-8 encoded and Base64'd without line
        // breaks, so the header stays on one line.
        val basicAuth = deviceId + ":" + passcode
        val encodedAuthorization =
            Base64.encodeToString(basicAuth.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val authorization = "Basic $encodedAuthorization"

        // Tagged with the five-minute duration, so the provisioning repeated by each
        // sendDeploymentFeedback call can be answered from cache.
        val cache = CacheDuration.CacheFiveMinutes.name
        return getApi().updateDevice(authorization, deviceId, cache)
    }

    suspend fun verifyPackageSignature(
        packageId: String, deviceId: String, passcode: String,
        packageUrl: String, metadata: List<Metadata>): Result {
        val content: String
        val packageUpdate: PackageUpdate?
        try {
            // The raw body is kept as text because the exact same string is both parsed and
            // signature-checked.
            val response = getApi().fetchRaw(packageUrl)

            content = response?.string() ?: ""
            // A parse error is logged and turned into null, which yields PackageUpdateException
            // below. Network errors instead return Failure carrying the original exception.
            packageUpdate = try {
                Json { ignoreUnknownKeys = true }.decodeFromString(PackageUpdate.serializer(), content)
            } catch (e: Exception) {
                Logger.error(e, "Failed to parse $content")
                null
            }
        } catch (e: Exception) {
            return Result.Failure(e)
        }
        // An empty body is rejected even if it somehow parsed.
        if (packageUpdate == null || content.isEmpty()) {
            return Result.Failure(PackageUpdateException())
        }

        // The signature covers the raw content and is checked before any key reference is
        // rewritten.
        if (!verifySignature(content, metadata)) {
            return Result.Failure(SignatureException())
        }

        // Each SetEncryptionKey reference names a metadata key whose value is a certificate id.
        // That id is exchanged for its key through fetchCertificateKey. An exception thrown there
        // is not caught here and propagates to the caller.
        packageUpdate.operations
            .filterIsInstance<Operation.SetEncryptionKey>()
            .forEach {
                val encryptionKey = it.body.content
                val certificateUid = it.body.content.reference
                val certificate = metadata.find { e -> e.key == certificateUid }?.value
                // No matching metadata entry means no fetch, so the reference is left unchanged.
                val key = if (certificate != null) {
                    fetchCertificateKey(deviceId, passcode, certificate)
                } else null

                // Certificate not found, keep the current key
                encryptionKey.reference = key ?: it.body.content.reference
            }

        // Carries the package update with its encryption-key references already replaced.
        return Result.Updatable(packageId, packageUpdate)
    }

    /**
     * Returns the key for a certificate id, from memory if seen before, otherwise from the server
     * using Basic credentials. It throws if the server gives no key.
     */
    suspend fun fetchCertificateKey(deviceId: String, passcode: String, certificate: String): String {
        //Get from cache first
        certificateCache[certificate]?.let {
            return certificateCache[certificate] ?: ""
        }

        //Fetch certificate from server
        val basicAuth = deviceId + ":" + passcode
        val encodedAuthorization =
            Base64.encodeToString(basicAuth.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val authorization = "Basic $encodedAuthorization"

        val response =
            getApi().getCertificate(deviceId, certificate, authorization)
        val result = response?.key

        // Nothing is cached on failure, so the next call asks the server again.
        if (result.isNullOrEmpty()) {
            throw Exception("Failed to fetch certificate")
        }
        certificateCache[certificate] = result
        return result
    }

    /*
     * Deployment
     */

    suspend fun fetchDeploymentInformation(
        provisioning: Provisioning?,
        targetType: TargetType, device: Device
    ): DeploymentInformation? {
        // The first element is the target URL, and the second is the token used in the TargetToken
        // header.
        val authorizationPair = provisioning.toTargetPair()
        val authorization = "TargetToken ${authorizationPair.second}"

        //Register the device
        val downloadInfo = getApi().registerDevice(
            authorizationPair.first,
            authorization, targetType, device
        )

        //Get the deployment url
        val cancelActionUrl = downloadInfo?.links?.cancelAction?.href
        val downloadAddressUrl = downloadInfo?.links?.deploymentBase?.href
        // Cancellation takes precedence. If the server offers a cancelAction, the deployment is
        // acknowledged as cancelled and null is returned even when a deploymentBase link also
        // exists.
        return if (cancelActionUrl != null) {
            //If exists cancel the actual deployment
            val cancelDeployment = getApi().fetchDeviceConfig(authorization, cancelActionUrl)
            // A missing stopId puts the text "null" into the feedback URL.
            val stopId = cancelDeployment?.cancelAction?.stopId

            //Prepare the feedback address
            val cancelActionUrl2 = "${authorizationPair.first}/cancelAction/$stopId/feedback"

            //Send Feedback to cancel the deployment
            val canceled = sendCancelDeploymentFeedback(authorization, cancelActionUrl2)
            // This exception reaches downloadDeployment, which turns it into a Failure.
            if (!canceled) {
                throw Exception("Failed to cancel the action")
            }

            // Null tells downloadDeployment there is nothing to install, which it reports as
            // Loading.
            null
        } else if (downloadAddressUrl != null && downloadAddressUrl.isNotEmpty()) {
            //Get the deployment base
            return getApi().fetchCachedConfig(
                authorization, downloadAddressUrl,
                CacheDuration.CacheFiveMinutes.name
            )
        } else {
            // No cancel link and no usable deployment link.
            null
        }
    }

    suspend fun downloadDeployment(
        deviceId: String, passcode: String,
        targetType: TargetType, deviceFirmwareData: DeviceFirmwareData
    ): Result {
        // Used to report elapsed time in the final feedback.
        val startTimestamp = System.currentTimeMillis()

        try {
            // Checked before any request, because both values are needed for the Basic
            // credentials.
            if (deviceId.isEmpty() || passcode.isEmpty()) {
                return Result.Failure(Exception("Device id or passcode are empty"))
            }

            val provisioning = requestProvisioning(deviceId, passcode) ?:
                return Result.Failure(Exception("Failed to fetch provisioning"))

            val device = Device(deviceFirmwareData)
            // A cancelled deployment or no deployment at all gives Loading rather than Failure.
            val deployment = fetchDeploymentInformation(provisioning, targetType, device)
                    ?: return Result.Loading.INSTANCE

            //Get bundle  link url and metadata
            val firstDeployment = deployment.deployment?.chunks?.firstOrNull()
            // Only the first artifact of the first chunk is used, and its metadata supplies the
            // signature fields.
            val deploymentUrl = firstDeployment
                ?.artifacts?.firstOrNull()
                ?.links?.download?.href
            val firstDeploymentMetadata = firstDeployment?.metadata

            //Check if the info exist
            if (deployment.id.isNullOrEmpty() || deploymentUrl.isNullOrEmpty() ||
                firstDeploymentMetadata.isNullOrEmpty()
            ) {
                // The check also smart-casts id, URL and metadata to non-null for the calls below.
                return Result.Failure(Exception("Id or firmware url or metadata are missing"))
            }

            //Download successfully
            sendDeploymentFeedback(
                deployment.id, deviceId, passcode,
                ProgressExecution.Download, ProgressStatus.Success,
                listOf()
            )

            //Verify signature
            val result = verifyPackageSignature(
                deployment.id, deviceId,
                passcode, deploymentUrl, firstDeploymentMetadata
            )

            // For example, a start at 1000 ms that ends at 1850 ms gives "Download time: 850 ms".
            val message = when (result) {
                is Result.Failure -> "Error: ${result.exception.message}"
                else -> "Download time: ${System.currentTimeMillis() - startTimestamp} ms"
            }

            //Update the feedback with the result of the signature verification
            sendDeploymentFeedback(
                deployment.id, deviceId, passcode,
                ProgressExecution.Download, if(result is Result.Failure)  ProgressStatus.Failure else ProgressStatus.Success,
                listOf(message)
            )

            // Returns Updatable or Failure from verifyPackageSignature. The feedback results do
            // not affect it.
            return result

        } catch (e: Exception) {
            // Catches exceptions from any step, including certificate fetches and cancellation.
            return Result.Failure(e)
        }
    }

    /**
     * Acknowledges a cancel with the fixed status "closed" and result "success".
     */
    suspend fun sendCancelDeploymentFeedback(authorization: String, url: String): Boolean {
        //Send Feedback to cancel the deployment
        val statusResult = Status("closed", ProgressResult("success"), listOf())

        //Send feedback
        val feedback = Feedback(statusResult)
        // True only for an HTTP success status.
        return getApi()
            .sendFeedback(authorization, url, feedback).isSuccessful
    }

    suspend fun sendDeploymentFeedback(
        deploymentId: String, deviceId: String,
        passcode: String, type: ProgressExecution, result: ProgressStatus, details: List<String>
    ): Boolean {
        // Empty inputs return false without any request, because the URL and credentials could not
        // be built.
        if (deviceId.isEmpty() || passcode.isEmpty() || deploymentId.isEmpty()) return false

        //Get the authorization
        val provisioning = requestProvisioning(deviceId, passcode)
        // A missing provisioning leaves no target URL or token, so no feedback is sent.
        if (provisioning == null) {
            Logger.warn("Failed to fetch provisioning")
            return false
        }
        val authorizationPair = provisioning.toTargetPair()

        // The execution and status enums are sent as their value strings, with details as
        // free-text lines.
        val statusResult = Status(type.value, ProgressResult(result.value), details)

        //Send feedback
        val feedback = Feedback(statusResult)
        val authorization = "TargetToken ${authorizationPair.second}"
        // For example, E/D plus deployment X gives "E/D/deploymentBase/X/feedback".
        val feedbackUrl = authorizationPair.first + "/deploymentBase/" + deploymentId + "/feedback"

        return getApi()
            .submitFeedback(authorization, feedbackUrl, feedback)
            .isSuccessful
    }

    /*
     * Utils
     */

    suspend fun verifySignature(content: String, metadata: List<Metadata>?): Boolean {
        // Each key uses its first matching entry, and a null metadata list makes all three null.
        val signature = metadata?.firstOrNull { it.key == "signature" }?.value
        val certificateSubjectName = metadata?.firstOrNull { it.key == "CertificateSubjectName" }?.value
        val certificateVersion = metadata?.firstOrNull { it.key == "CertificateVersion" }?.value

        // An unsigned package is always refused.
        if (signature.isNullOrEmpty()) {
            Logger.info("signature is empty, certificateSubjectName is empty: " +
                    certificateSubjectName.isNullOrEmpty() +
                    ", certificateVersion is empty: " + certificateVersion.isNullOrEmpty()
            )

            // A package with no signature is refused
            return false
        } else if (certificateSubjectName.isNullOrEmpty() || certificateVersion.isNullOrEmpty()) {
            // Both fields are needed to find the certificate locally or on the server.
            Logger.info("certificateName or certificateVersion is null or empty")
            return false
        }

        //Check if we have already the certificate on device
        val db = databaseLazy.value
        // The lookup uses the subject name only. If the stored certificate fails verification, the
        // code falls through to a server fetch.
        val certificateDB = db.getByName(certificateSubjectName)
        val pemCertificate = certificateDB?.certificate?.certificate
        if (!pemCertificate.isNullOrEmpty() &&
            SignatureVerifier.verifySignature(pemCertificate, signature, content)
        ) {
            Logger.info("Signature is valid with PEM certificate from database")
            return true
        }

        //If are not stored, get it from the server and verify it again
        val certificate =
            getApi().getCertificateByName(certificateSubjectName, certificateVersion)
        val certificateValue = certificate?.certificate
        // A missing response or empty certificate text fails the check.
        if (certificate == null || certificateValue.isNullOrEmpty()) {
            Logger.info("Failed to fetch certificate: $certificateSubjectName $certificateVersion")
            return false
        }

        // A certificate from the server is saved only after it verifies this content.
        if (!SignatureVerifier.verifySignature(certificateValue, signature, content)) {
            Logger.info("Signature is not valid: $certificate $signature")
            return false
        }

        Logger.info("Save PEM certificate into database")
        // Later packages signed with the same subject name are verified from this row without a
        // network call.
        db.insert(CertificateEntity(certificateSubjectName, certificate))
        return true
    }

    /**
     * Both flags are read only when the API is first built, so they must be set before the first
     * request.
     */
    object ConfigFlags {
        var primary = 1
        var secondary = 1
    }
}
