package app.remote

import app.remote.TyneWsConfig.TyneWsSettings

import io.ktor.client.plugins.auth.providers.BearerTokens

class AuthTokenSupplier {
    /**
     * Refreshes the stored token and returns it as bearer tokens, empty when none is available.
     */
    suspend fun supply(): BearerTokens {
        TyneWsSettings.tokenProvider.refresh()
        // A missing token becomes an empty access token; the refresh token is always empty.
        return BearerTokens(TyneWsSettings.tokenProvider.getToken() ?: "", "")
    }
}
