/*
 * Builds an AppAuth session holding an access token from a refresh-token grant against loopback
 * endpoints. It writes that session to the app's AuthStateStore, so screens that need a signed-in
 * user open.
 */
package start

import android.net.Uri
import auth.state.AuthStateStore
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.RuntimeEnvironment

/** Stores the session a sign-in leaves, for the screens that open only for a signed-in user. */
fun signedIn() {
    val configuration = AuthorizationServiceConfiguration(Uri.parse("http://127.0.0.1/authorize"), Uri.parse("http://127.0.0.1/token"))
    val request = TokenRequest.Builder(configuration, "pilot").setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh").build()
    val state = AuthState(configuration)
    // A null exception marks the token response as successful, so the state takes its access
    // token.
    state.update(TokenResponse.Builder(request).setAccessToken("access").build(), null)
    AuthStateStore.getInstance(RuntimeEnvironment.getApplication()).writeAuthState(state)
}
