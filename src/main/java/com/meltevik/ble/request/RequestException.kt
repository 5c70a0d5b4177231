package com.meltevik.ble.request

import java.io.Serializable

/**
 * Thrown when a request could not be sent.
 */
data class RequestException(override val message: String = "Failed to send request") : Exception(), Serializable
