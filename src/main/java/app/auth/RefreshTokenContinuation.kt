package app.auth

import app.crypto.CoreUtils

/**
 * Returns null without refreshing when no settings are available.
 */
suspend fun refreshToken() = CoreUtils.settings?.refreshAccessToken()
