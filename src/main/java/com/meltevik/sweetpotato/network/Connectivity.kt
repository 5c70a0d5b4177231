/*
 * Defines the connectivity states the network flow emits and the transport categories it reports.
 */
package com.meltevik.sweetpotato.network

object Connectivity {
    enum class Status {
        Available,
        Unavailable,
        Losing,
        Lost,
    }

    enum class Type {
        WiFi,
        Cellular,
        Ethernet,
        Other,
    }
}
