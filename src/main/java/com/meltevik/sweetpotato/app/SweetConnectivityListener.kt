/*
 * Registers a default-network callback that turns each gain into notifyServices(true) and each
 * loss into notifyServices(false). The base notifyServices does nothing, so subclasses override
 * it.
 */
package com.meltevik.sweetpotato.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Told by the application each time the default network comes or goes.
 */
open class SweetConnectivityListener(private val context: Context) {

    open fun notifyServices(connected: Boolean) {}

    internal fun register() {
        // Without a ConnectivityManager, registration is silently skipped and notifyServices never
        // runs.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = notifyServices(true)

            override fun onLost(network: Network) = notifyServices(false)
        })
    }
}
