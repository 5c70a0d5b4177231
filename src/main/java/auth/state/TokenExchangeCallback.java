/*
 * Bridges a token request callback to a coroutine. It merges the token response or error into the
 * stored AuthState, writes it back, judges success from the reloaded state, and resumes the
 * continuation with Unit. The continuation is resumed in every outcome, so the suspended caller
 * learns success or failure only by reading the store afterwards.
 */
package auth.state;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class TokenExchangeCallback implements AuthorizationService.TokenResponseCallback {
  public final AuthStateStore store;
  public final CancellableContinuation<? super Unit> continuation;
  public TokenExchangeCallback(AuthStateStore store, CancellableContinuation<? super Unit> continuation) {
    this.store = store;
    this.continuation = continuation;
  }

  @Override
  public void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException authException) {
    AuthState current = store.getCurrent();
    current.update(tokenResponse, authException);
    store.writeAuthState(current);
    // Unless another write intervenes, this is the same object written just above, because
    // writeAuthState put it in the cache.
    AuthState newState = store.getCurrent();
    boolean success = false;

    // Success needs no stored exception and a token: the token response's access token or else the
    // authorization response's first, then the same for the ID token.
    if (newState.getAuthorizationException() == null) {
      String token = null;
      if (newState.getAuthorizationException() == null) {
        if (newState.getLastTokenResponse() != null && newState.getLastTokenResponse().accessToken != null) {
          token = newState.getLastTokenResponse().accessToken;
        } else if (newState.getLastAuthorizationResponse() != null) {
          token = newState.getLastAuthorizationResponse().accessToken;
        }
      }

      if (token != null) {
        success = true;
      } else {
        if (newState.getAuthorizationException() == null) {
          if (newState.getLastTokenResponse() != null && newState.getLastTokenResponse().idToken != null) {
            token = newState.getLastTokenResponse().idToken;
          } else if (newState.getLastAuthorizationResponse() != null) {
            token = newState.getLastAuthorizationResponse().idToken;
          }
        }

        if (token != null) {
          success = true;
        }
      }
    }

    // Failure here means either a stored exception or no token at all; for example, a response
    // with no access or ID token and no exception still takes this branch.
    if (!success) {
      kp.a_2.a.k(authException, "Authorization Code exchange failed");
    }
    Unit unit = Unit.INSTANCE;
    continuation.resumeWith(unit);
  }
}
