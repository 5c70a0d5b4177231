/*
 * Turns the system's default-network callbacks into a cold flow of Connectivity.Status values.
 * Each collection of the flow from getConnectivityStatus registers a new callback and unregisters
 * it when that collection ends. The callbackFlow is passed through f_2.J before it is returned.
 * The transport type is worked out only for the text passed on availability.
 */
package com.meltevik.sweetpotato.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import b8.f_2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import kp.a_2

class NetworkConnectivity(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The checks run in a fixed order, so a network that reports both Ethernet and WiFi is classed
     * as Ethernet. Null capabilities fall through to Other.
     */
    private fun getNetworkType(network: Network): Connectivity.Type {
        val actNw =
            connectivityManager.getNetworkCapabilities(network)

        return when {
            actNw?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> Connectivity.Type.Ethernet
            actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> Connectivity.Type.WiFi
            actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> Connectivity.Type.Cellular
            else -> Connectivity.Type.Other
        }
    }

    fun getConnectivityStatus() = f_2.J(callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                a_2.a.c("Connectivity available: ${getNetworkType(network)}")
                // send can suspend and the callback is not a coroutine, so each event is sent from
                // a coroutine launched in the producer scope.
                launch { send(Connectivity.Status.Available) }
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                a_2.a.d("Connectivity losing")
                launch { send(Connectivity.Status.Losing) }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                a_2.a.d("Connectivity lost")
                launch { send(Connectivity.Status.Lost) }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                a_2.a.d("Connectivity unavailable")
                launch { send(Connectivity.Status.Unavailable) }
            }
        }

        // Only the system's current default network is tracked, not every network.
        connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose keeps the producer open until the collector cancels; callbackFlow fails if
        // the block returns without it.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    })
}
