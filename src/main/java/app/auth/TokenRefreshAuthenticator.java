package app.auth;

import concurrency.Builders;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import logging.Logger;
import app.crypto.CoreUtils;

/** Refreshes the access token when it receives a 401 Unauthorized code.
 * If the request fails a second time, aborts it.
 */
public final class TokenRefreshAuthenticator implements Authenticator {

  @Override
  public final Request authenticate(Route route, Response response) {
    // Serializes calls on this instance, so concurrent 401 responses check and mark the header one
    // at a time.
    synchronized (this) {
      Logger.INSTANCE.log("The request receive a 401 response from the server.");
      // The retried request carries this marker, so a second 401 for it returns null and ends the
      // retries instead of looping.
      if (response.request().header("Refresh-Token") == null) {
        Logger.INSTANCE.log("The refresh-token header is not present. Refreshing the token");
        // The refresh ends before the retry, so the retry carries the new token.
        Builders.launch((scope, continuation) -> RefreshTokenContinuationKt.refreshToken(continuation));

        final TokenProvider settings = CoreUtils.getSettings();
        return response.request().newBuilder()
            .header("Authorization", "bearer " + (settings != null ? settings.getAccessToken() : null))
            .header("Refresh-Token", "done")
            .build();

      }
      Logger.INSTANCE.log("The refresh-token header is already present. Aborting the request.");
      return null;
    }
  }

}
