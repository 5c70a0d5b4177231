package app.auth

import app.crypto.CoreUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns null without refreshing when no settings are available.
 */
suspend fun refreshToken() = CoreUtils.settings?.let { settings ->
    // The provider is Java: its suspend form takes the continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { settings.refreshAccessToken(it) }
}
