/*
 * Retrofit interface for the software-version service. Every call takes an absolute URL and an
 * Authorization header value, so callers choose the host and credentials per request. The GET
 * bodies are decoded into Manifest, GlobalSoftwareVersion or Boolean by the converter of whichever
 * Retrofit instance creates this interface.
 */
package app.auth

import com.meltevik.sweetdiscover.bo.GlobalSoftwareVersion
import com.meltevik.sweetdiscover.bo.Manifest
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Web service to retrieve software versions
 */
interface SoftwareApi {
    /**
     * Retrieves the manifest
     */
    @GET
    suspend fun getManifest(@Url baseUrl: String, @Header("Authorization") authorization: String): Response<Manifest>

    /**
     * Retrieves the global software version
     */
    @GET
    suspend fun getGlobalSoftwareVersion(@Url baseUrl: String, @Header("Authorization") authorization: String): Response<GlobalSoftwareVersion>

    /**
     * Retrieves a manifest
     */
    @GET
    suspend fun getLatestManifest(@Url baseUrl: String, @Header("Authorization") authorization: String): Response<Manifest>

    /**
     * Form-encoded login. u and p carry the credentials, and referer and r go as extra fields,
     * with r sent as the text true or false. The body is Unit, so only the status code matters.
     */
    @FormUrlEncoded
    @POST
    suspend fun postLogin(
        @Url baseUrl: String,
        @Header("Authorization") authorization: String,
        @Field("u") login: String,
        @Field("p") password: String,
        @Field("referer") referer: String,
        @Field("r") r: Boolean
    ): Response<Unit>

    /**
     * Checks whether the service answers
     */
    @GET
    suspend fun isAlive(@Url baseUrl: String, @Header("Authorization") authorization: String): Response<Boolean>
}
