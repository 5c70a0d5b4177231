package app.auth;

import app.crypto.CoreUtils;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {

    // Adds the bearer token when the request has no Authorization header,
    // otherwise passes on a copy of the request.
    final Request request = chain.request();
    final String authorization = request.header("Authorization");
    final TokenProvider settings = CoreUtils.getSettings();
    // Null and empty Authorization values both get the token. A non-empty one, such as the
    // authenticator's retry header, is passed on unchanged.
    final Request authenticatedRequest = (authorization == null || authorization.isEmpty()) ?
        request.newBuilder()
            .addHeader("Authorization", "Bearer " + (settings != null ? settings.getAccessToken() : null))
            .build() :
        request.newBuilder().build();

    return chain.proceed(authenticatedRequest);
  }
}
