package com.meltevik.pilot

import app.auth.TokenProvider
import com.meltevik.sweetmyhager.SweetMyHagerSession

/**
 * Same session bridge, typed for the auth TokenProvider used by CoreUtils.
 */
class SweetMyHagerTokenSource : TokenProvider {

    override fun getAccessToken(): String {
        return SweetMyHagerSession.getAccessToken()
    }

    override suspend fun refreshAccessToken() {
        SweetMyHagerSession.performTokenRequest()
    }

}
