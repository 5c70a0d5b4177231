package app.network

import com.meltevik.domovea.bo.Installation

import lorvirel.d0_2

import jp.f_2
import jp.t_2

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
    @f_2("iot/domovea/v1/installations")
    suspend fun listInstallations(@t_2("userAppFilter") userAppFilter: String?): d0_2<List<Installation>>

}
