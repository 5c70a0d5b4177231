/*
 * Gives the Tyne client its token from SweetMyHagerSession and refreshes it by running a token
 * request on that session.
 */
package com.meltevik.pilot

import com.meltevik.sweetmyhager.SweetMyHagerSession
import app.remote.TyneWsConfig

class TyneSweetMyHagerTokenProvider : TyneWsConfig.TokenProvider {

    override fun getToken(): String? {
        return SweetMyHagerSession.getAccessToken()
    }

    override suspend fun refresh() {
        SweetMyHagerSession.performTokenRequest()
    }

}
