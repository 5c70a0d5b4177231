/*
 * Supplies the Domovea web-service caller with tokens by reading the current access token from
 * SweetMyHagerSession and refreshing it through a token request there.
 */
package com.meltevik.pilot

import com.meltevik.sweetmyhager.SweetMyHagerSession
import app.network.DomoveaWebServiceCaller

class SweetMyHagerTokenProvider : DomoveaWebServiceCaller.TokenProvider {

    override fun getAccessToken(): String? {
        return SweetMyHagerSession.getAccessToken()
    }

    override suspend fun refreshToken() {
        SweetMyHagerSession.performTokenRequest()
    }

}
