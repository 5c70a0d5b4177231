package com.meltevik.pilot

import com.meltevik.sweetmyhager.SweetMyHagerSession
import app.remote.TyneWsConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.plugin

/**
 * Only the first bearer provider of the Tyne client's Auth plugin has its tokens cleared; without
 * one, logout does nothing here.
 */
class PilotStartupCallback : SweetMyHagerSession.LogoutListener {

    override fun onLogout() {
        // Clear the tokens of the first bearer provider registered on the Tyne client
        TyneWsConfig.getClient().httpClient.plugin(Auth)
            .providers.filterIsInstance<BearerAuthProvider>().firstOrNull()?.clearToken()
    }

}
