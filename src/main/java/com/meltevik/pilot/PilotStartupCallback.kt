package com.meltevik.pilot

import com.meltevik.sweetmyhager.SweetMyHagerSession
import factory.ServiceFactory
import handlers.LogoutHandler
import app.remote.TyneWsConfig
import services.ServiceContainer

/**
 * Only the first LogoutHandler is notified; with no handler or no listener registered, logout does
 * nothing here.
 */
class PilotStartupCallback : SweetMyHagerSession.LogoutListener {

    override fun onLogout() {
        // Notify the first logout handler registered on the Tyne client
        ServiceFactory.getContainer(TyneWsConfig.getClient().httpClient, ServiceContainer)
            .registeredServices.filterIsInstance<LogoutHandler>().firstOrNull()?.listener?.onLogout()
    }

}
