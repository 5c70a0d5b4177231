package auth.state;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.a_2;
import net.openid.appauth.c_2;
import net.openid.appauth.h_2;

import nj.u_2;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class TokenExchangeCallback implements c_2.b_2 {
  public final AuthStateStore store;
  public final CancellableContinuation<Unit> continuation;
  public TokenExchangeCallback(AuthStateStore store, CancellableContinuation<Unit> continuation) {
    this.store = store;
    this.continuation = continuation;
  }

  @Override
  public void a(h_2 tokenResponse, AuthorizationException authException) {
    a_2 current = store.getAuthState();
    // Mutates the cached shared state in place, then persists it.
    current.f(tokenResponse, authException);
    store.writeAuthState(current);
    // Rereads after the write, which returns the same object writeAuthState just cached.
    a_2 newState = store.getAuthState();
    boolean success = false;

    // Success needs no stored exception and a token: e.c or else d.f first, then e.e or else d.h.
    if (newState.g == null) {
      String token = null;
      if (newState.g == null) {
        if (newState.e != null && newState.e.c != null) {
          token = newState.e.c;
        } else if (newState.d != null) {
          token = newState.d.f;
        }
      }

      if (token != null) {
        success = true;
      } else {
        if (newState.g == null) {
          if (newState.e != null && newState.e.e != null) {
            token = newState.e.e;
          } else if (newState.d != null) {
            token = newState.d.h;
          }
        }

        if (token != null) {
          success = true;
        }
      }
    }

    // Failure is only logged; the continuation is always resumed with u_2.a, so callers must check
    // the stored state.
    if (!success) {
      kp.a_2.a.k(authException, "Authorization Code exchange failed");
    }
    Unit unit = u_2.a;
    continuation.resumeWith(unit);
  }
}
