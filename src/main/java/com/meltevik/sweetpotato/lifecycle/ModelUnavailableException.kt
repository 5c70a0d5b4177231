package com.meltevik.sweetpotato.lifecycle

/**
 * Thrown by a view model whose model cannot be computed (e.g. an argument is missing).
 */
class ModelUnavailableException(message: String) : Exception(message)
