/*
 * Runs an OpenID Connect sign-in through AppAuth as one process-wide object. reset creates the
 * AuthorizationService, then loads the service configuration or starts discovery, and prepares a
 * Custom Tabs intent; getAuthIntent then gives the caller an intent that starts the authorization
 * request. The redirect comes back through handleAuthResponse, which stores the result and trades
 * the code for tokens, and performTokenRequest refreshes them. The getters read the stored
 * AuthState from AuthStateStore on every call rather than keeping a copy. The pending request, tab
 * intent, service and latch are shared mutable state, so reset has to run before getAuthIntent can
 * return an intent.
 */
package com.meltevik.sweetmyhager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import auth.state.AuthStateStore
import auth.state.TokenExchangeCallback
import discovery.ConfigurationCallback
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object SweetMyHagerSession : KoinComponent {

    /**
     * Resolved from Koin on first use, so Koin must already provide a Context before any method
     * here touches the store or configuration.
     */
    private val context: Context by lazy {
        this.get<Context>()
    }

    /**
     * Blocks the calling thread for up to five seconds, waiting for buildCustomTabsIntent to open
     * the latch. The await result is ignored, so after a timeout it still goes on and builds an
     * intent from whatever the references hold. A login hint replaces the pending request before
     * the wait. If buildCustomTabsIntent runs after that, it overwrites the request with one that
     * has no hint.
     */
    fun getAuthIntent(loginHint: String? = null): Intent? {
        loginHint?.let {
            buildAuthRequest(it)
        }

        try {
            authLatch.await(5, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            kp.a_2.a.k(e, "Interrupted while waiting for auth intent")
        }

        return when {
            authException != null -> {
                reset()
                if (authException == null) {
                    // Returns null when no service exists, for example when reset has never run.
                    authService?.run {
                        getAuthorizationRequestIntent(pendingRequest.get(), customTabsIntent.get())
                    }
                } else null
            }

            else -> {
                authService?.run {
                    getAuthorizationRequestIntent(pendingRequest.get(), customTabsIntent.get())
                }
            }
        }
    }

    /**
     * Written by reset and buildCustomTabsIntent and read by getAuthIntent, possibly on different
     * threads, which is why these are atomic references.
     */
    private val customTabsIntent: AtomicReference<CustomTabsIntent> = AtomicReference()
    private val pendingRequest: AtomicReference<AuthorizationRequest> = AtomicReference()
    var authService: AuthorizationService? = null
        private set
    var authException: AuthorizationException? = null
    /**
     * Replaced with a fresh one-count latch on every reset. Before the first reset, nothing in
     * this object counts it down, so waiters time out.
     */
    private var authLatch: CountDownLatch = CountDownLatch(1)

    /**
     * Any stored authorization error counts as signed out, even if tokens exist. Otherwise it
     * looks for an access token, first from the token response and then from the authorization
     * response, and falls back to an ID token.
     */
    fun isAuthenticated(): Boolean {
            val authState = AuthStateStore.getInstance(context).current

            if (authState.authorizationException != null)
                return false

            val token = authState.lastTokenResponse?.accessToken ?: authState.lastAuthorizationResponse?.accessToken
            if (token != null)
                return true

            val idToken = authState.lastTokenResponse?.idToken ?: authState.lastAuthorizationResponse?.idToken
            return idToken != null
        }

    /**
     * Stores the request in pendingRequest instead of returning it. Until discovery has filled in
     * the stored state, the request is built against a configuration whose two endpoints are
     * Uri.EMPTY. The prompt is always set to "login". Audience and acr_values are added only when
     * configured, in that order, because a LinkedHashMap keeps insertion order.
     */
    fun buildAuthRequest(loginHint: String?) {
        val authStateManager: AuthStateStore = AuthStateStore.getInstance(context)
        val authState: AuthState = authStateManager.current
        val configuration: SweetMyHagerConfiguration = SweetMyHagerConfiguration.getInstance(context)
        val extraParams: MutableMap<String, String> = LinkedHashMap()

        if (!configuration.audience.isNullOrEmpty())
            extraParams["audience"] = configuration.audience ?: ""

        if (!configuration.acrValues.isNullOrEmpty())
            extraParams["acr_values"] = configuration.acrValues ?: ""

        val serviceConfig = authState.authorizationServiceConfiguration
            ?: AuthorizationServiceConfiguration(Uri.EMPTY, Uri.EMPTY, null, null)

        val builder = AuthorizationRequest.Builder(
            serviceConfig,
            configuration.clientId ?: "",
            ResponseTypeValues.CODE,
            configuration.redirectUri,
        )

        builder.setScope(configuration.authorizationScope)

        if (!configuration.uiLocales.isNullOrEmpty())
            builder.setUiLocales(configuration.uiLocales)

        builder.setPrompt("login")

        if (!extraParams.isNullOrEmpty()) {
            builder.setAdditionalParameters(extraParams)
        }

        if (!loginHint.isNullOrEmpty())
            builder.setLoginHint(loginHint)

        pendingRequest.set(builder.build())
    }

    /**
     * Refreshes tokens from the stored state and suspends until the service callback has updated
     * and saved that state. The coroutine also resumes without doing anything when no service
     * exists, and when building the request or client authentication throws. Errors returned by
     * the server end up in the AuthState through update rather than being thrown.
     */
    suspend fun performTokenRequest() {
        suspendCancellableCoroutine<Unit> { cont ->
            val authStateManager: AuthStateStore = AuthStateStore.getInstance(context)
            val authState = authStateManager.current

            try {
                authService?.run {
                    performTokenRequest(
                        authState.createTokenRefreshRequest(),
                        authState.clientAuthentication,
                        object : AuthorizationService.TokenResponseCallback {
                            override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
                                authState.update(response, ex)
                                authStateManager.writeAuthState(authState)
                                cont.resume(Unit)
                            }
                        },
                    )
                } ?: run {
                    cont.resume(Unit)
                }

            } catch (e: Exception) {
                kp.a_2.a.k(
                    e,
                    "Token request cannot be made, client authentication for the token endpoint could not be constructed",
                )
                kp.a_2.a.c("Client authentication method is unsupported")
                cont.resume(Unit)
            }
        }
    }

    /**
     * Disposes the previous service before replacing it, then clears the pending request and tab
     * intent. It installs the new latch before building anything, so the countDown in
     * buildCustomTabsIntent opens the latch that getAuthIntent will wait on.
     */
    fun reset() {
        authService?.run {
            dispose()
        }
        SweetMyHagerConfiguration.getInstance(context)
        authService = AuthorizationService(
            context,
            AppAuthConfiguration.Builder()
                .setConnectionBuilder(DefaultConnectionBuilder.INSTANCE)
                .build(),
        )

        pendingRequest.set(null)
        customTabsIntent.set(null)
        buildCustomTabsIntentLatch()

        val mAuthStateManager: AuthStateStore = AuthStateStore.getInstance(context)
        val config: AuthState = mAuthStateManager.current
        // With a stored configuration the tab intent is built at once and the latch opens.
        // Otherwise the discovery document is fetched and its result goes to ConfigurationCallback
        // with the store. This method does not open the latch on that path.
        if (config.authorizationServiceConfiguration != null) {
            buildCustomTabsIntent()
        } else {
            // A missing discovery URI becomes Uri.EMPTY rather than stopping the fetch.
            val discoveryUri: Uri = SweetMyHagerConfiguration.getInstance(context).discoveryUri ?: Uri.EMPTY
            AuthorizationServiceConfiguration.fetchFromUrl(
                discoveryUri,
                ConfigurationCallback(
                    mAuthStateManager,
                ),
            )
        }
    }

    /**
     * Rebuilds the pending request without a login hint, because the Custom Tabs builder warms up
     * that request's URI. The toolbar uses UiSettings.headerColor when set and the default header
     * colour otherwise. Counting down last means waiters see both references already set.
     */
    private fun buildCustomTabsIntent() {
        buildAuthRequest(null)

        val backgroundColor = (UiSettings.headerColor ?: R.color.sweet_myhager_header)
        val backgroundColorValue = ContextCompat.getColor(context, backgroundColor)
        val ctBuilder = authService
            ?.createCustomTabsIntentBuilder(pendingRequest.get().toUri())
            ?.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(backgroundColorValue)
                    .build(),
            )

        customTabsIntent.set(ctBuilder?.build())
        authLatch.countDown()
    }

    private fun buildCustomTabsIntentLatch() {
        authLatch = CountDownLatch(1)
    }

    /**
     * Prefers the token response's access token over the authorization response's. It can return
     * null even when isAuthenticated is true, if only an ID token exists.
     */
    fun getAccessToken(): String? {
            if (!isAuthenticated())
                return null

            val authState = AuthStateStore.getInstance(context).current

            return if (authState.authorizationException != null) {
                null
            } else if (authState.lastTokenResponse?.accessToken != null) {
                authState.lastTokenResponse?.accessToken
            } else {
                authState.lastAuthorizationResponse?.accessToken
            }
        }

    /**
     * The ID token of the signed-in session, or null when signed out.
     */
    fun getIdToken(): String? {
            if (!isAuthenticated())
                return null

            return AuthStateStore.getInstance(context).current.idToken
        }

    /**
     * Reads the "email" claim from the access token, passing an empty string when there is none.
     * Any exception thrown while reading it is caught, and the result stays null.
     */
    fun getEmail(): String? {
            var email: String? = null
            if (isAuthenticated()) {
                try {
                    email = r5.d_2(getAccessToken() ?: "").a("email").j()
                } catch (e: Exception) {
                    kp.a_2.a.k(e, "Cannot decode the access token")
                }
            }
            return email
        }

    /**
     * Same path as getEmail, but for the "given_name" claim.
     */
    fun getGivenName(): String? {
            var givenName: String? = null
            if (isAuthenticated()) {
                try {
                    givenName = r5.d_2(getAccessToken() ?: "").a("given_name").j()
                } catch (e: Exception) {
                    kp.a_2.a.k(e, "Cannot decode the given name")
                }
            }
            return givenName
        }


    /**
     * A null intent is swapped for an empty Intent so that both fromIntent calls get an intent to
     * read. The result is stored only when a response or error was actually found.
     */
    suspend fun handleAuthResponse(intent: Intent?) {
        val authStateManager: AuthStateStore = AuthStateStore.getInstance(context)
        val safeIntent = intent ?: Intent()
        val authResponse = AuthorizationResponse.fromIntent(safeIntent)
        val authException = AuthorizationException.fromIntent(safeIntent)
        if (authResponse != null || authException != null) {
            authStateManager.updateAuthorization(authResponse, authException)
        }

        // The coroutine suspends until TokenExchangeCallback, which receives the store and the
        // continuation, resumes it. It resumes at once when no service exists or the token
        // endpoint's client authentication cannot be built.
        if (authResponse?.authorizationCode != null) {
            // authorization code exchange is required
            authStateManager.updateAuthorization(authResponse, authException)
            suspendCancellableCoroutine<Unit> { cont ->
                try {
                    val authState: AuthStateStore = AuthStateStore.getInstance(context)
                    val clientAuth: ClientAuthentication = authState.current.clientAuthentication
                    authService?.run {
                        performTokenRequest(
                            authResponse.createTokenExchangeRequest(),
                            clientAuth,
                            TokenExchangeCallback(authState, cont),
                        )
                    } ?: run {
                        cont.resume(Unit)
                    }
                } catch (e: ClientAuthentication.UnsupportedAuthenticationMethod) {
                    kp.a_2.a.k(
                        e,
                        "Token request cannot be made, client authentication for the token endpoint could not be constructed",
                    )
                    cont.resume(Unit)
                }
            }
        }
    }

    /**
     * When a service configuration is stored, the saved state is replaced by a fresh AuthState
     * holding only that configuration and any registration response, which drops all tokens.
     * Without a configuration the stored state is left as it is. After that it resets the session
     * and notifies the logout listener.
     */
    suspend fun signOut() {
        suspendCancellableCoroutine<Unit> { cont ->
            val authStateManager = AuthStateStore.getInstance(context)
            val authState: AuthState = authStateManager.current
            val config = authState.authorizationServiceConfiguration

            if (config != null) {
                val currentState = AuthState(config)
                if (authState.lastRegistrationResponse != null) {
                    currentState.update(authState.lastRegistrationResponse)
                }
                authStateManager.writeAuthState(currentState)
            }

            runBlocking {
                reset()
                SweetMyHagerSession.UiSettings.logoutListener?.onLogout()
            }
            cont.resume(Unit)
        }
    }

    // Clears the stored authorization locally, without contacting the end session endpoint
    private suspend fun signOutLocally() {
        val authStateManager = AuthStateStore.getInstance(context)
        val authState: AuthState = authStateManager.current
        val config = authState.authorizationServiceConfiguration

        if (config != null) {
            val currentState = AuthState(config)
            if (authState.lastRegistrationResponse != null) {
                currentState.update(authState.lastRegistrationResponse)
            }
            authStateManager.writeAuthState(currentState)
        }

        reset()
        UiSettings.logoutListener?.onLogout()
    }

    /**
     * When the configuration has an end session endpoint, it returns an intent for that request
     * and leaves the stored state untouched. It returns null when no service exists. Without that
     * endpoint it signs out locally and returns null.
     */
    suspend fun logout(): Intent? {
        val authStateManager: AuthStateStore = AuthStateStore.getInstance(context)
        val authState: AuthState = authStateManager.current
        val mConfiguration: SweetMyHagerConfiguration = SweetMyHagerConfiguration.getInstance(context)
        val config = authState.authorizationServiceConfiguration

        return if (config?.endSessionEndpoint != null) {
            val additionalParam = HashMap<String, String>()
            // The ID token hint is sent only when no authorization error is stored. It uses the
            // token response's ID token first.
            val builder = EndSessionRequest.Builder(config)
                .setIdTokenHint(
                    if (authState.authorizationException == null)
                        authState.lastTokenResponse?.idToken ?: authState.lastAuthorizationResponse?.idToken
                    else null,
                )
                .setPostLogoutRedirectUri(mConfiguration.endSessionRedirectUri)
                .setAdditionalParameters(additionalParam)
                .build()

            authService?.run {
                getEndSessionRequestIntent(builder, createCustomTabsIntentBuilder().build())
            }
        } else {
            signOutLocally()
            null
        }
    }

    object UiSettings {
        @ColorRes
        var headerColor: Int? = null

        @ColorRes
        @JvmField
        var iconColor: Int? = null

        @ColorRes
        @JvmField
        var textColor: Int? = null

        var logoutListener: LogoutListener? = null
    }

    fun interface LogoutListener {
        fun onLogout()
    }
}
