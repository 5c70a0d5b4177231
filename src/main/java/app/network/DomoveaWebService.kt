package app.network

import com.meltevik.domovea.bo.Installation

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Web service to manage installations.
 */
interface DomoveaWebService {

    /**
     * List the installations.
     *
     * @param userAppFilter the user application filter, or null for none
     * @return the response with the installations
     */
    @GET("iot/domovea/v1/installations")
    suspend fun listInstallations(@Query("userAppFilter") userAppFilter: String?): Response<List<Installation>>

}
