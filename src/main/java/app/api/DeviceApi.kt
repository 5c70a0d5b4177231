/*
 * Declares the Retrofit endpoints that a device uses with the configuration service: registering,
 * updating and reading certificates, fetching deployment configuration, posting feedback and
 * downloading raw content. Every call is a suspend function, so callers must run it from a
 * coroutine. Some endpoints take a full caller-built URL through @Url, while others use paths
 * relative to the Retrofit base URL, with IDs filled in by @Path. The token is passed per call as
 * the Authorization header; fetchRaw and getCertificateByName send none. The feedback posts return
 * Response<Void>, so the caller reads the HTTP status instead of a decoded body.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import rollout.bo.CancelDeployment
import rollout.bo.Certificate
import rollout.bo.DeploymentInformation
import rollout.bo.Device
import rollout.bo.DeviceInformation
import rollout.bo.Feedback
import rollout.bo.PemCertificate
import rollout.bo.Provisioning
import rollout.bo.TargetType

/**
 * Retrofit API of the device configuration service.
 */
interface DeviceApi {
    /**
     * Registers the device
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun registerDevice(
        @Url url: String,
        @Header("Authorization") token: String,
        @Header("TargetType") targetType: TargetType,
        @Body device: Device
    ): DeviceInformation

    /**
     * Updates the device on the configuration service
     */
    @POST("configuration/v1.0/devices/{deviceId}")
    suspend fun updateDevice(
        @Header("Authorization") token: String,
        @Path("deviceId") deviceId: String,
        @Header("CachePolicyId") cacheId: String
    ): Provisioning

    /**
     * Gets a certificate of the device
     */
    @GET("configuration/v1.0/devices/{deviceId}/certificates/{certificateId}")
    suspend fun getCertificate(
        @Path("deviceId") deviceId: String,
        @Path("certificateId") certificateId: String,
        @Header("Authorization") token: String
    ): Certificate

    /**
     * Sends a GET to the caller-supplied URL with only the Authorization header and decodes the
     * body as CancelDeployment. Unlike fetchCachedConfig, it sends no CachePolicyId header.
     */
    @GET
    suspend fun fetchDeviceConfig(
        @Header("Authorization") token: String,
        @Url url: String
    ): CancelDeployment

    /**
     * Gets the deployment information for the given cache policy
     */
    @GET
    suspend fun fetchCachedConfig(
        @Header("Authorization") token: String,
        @Url url: String,
        @Header("CachePolicyId") cacheId: String
    ): DeploymentInformation

    /**
     * Post the feedback
     */
    @POST
    suspend fun sendFeedback(
        @Header("Authorization") token: String,
        @Url url: String,
        @Body feedback: Feedback
    ): Response<Void>

    /**
     * Post the feedback
     */
    @POST
    suspend fun submitFeedback(
        @Header("Authorization") token: String,
        @Url url: String,
        @Body feedback: Feedback
    ): Response<Void>

    /**
     * Downloads the content at the given URL, without a token
     */
    @GET
    suspend fun fetchRaw(@Url url: String): ResponseBody

    /**
     * Looks up a certificate by name, with the version as a query string. For example, name "root"
     * and version "2" resolve to configuration/v1.0/certificates/root?version=2 against the base
     * URL. No Authorization header is sent.
     */
    @GET("configuration/v1.0/certificates/{certificateName}")
    suspend fun getCertificateByName(
        @Path("certificateName") certificateName: String,
        @Query("version") version: String
    ): PemCertificate
}
