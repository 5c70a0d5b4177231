package app.auth;

import http.Interceptor;
import http.Request;
import http.Response;
import main.App;

public final class AuthHeaderInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) {

    // Adds the bearer token when the request has no Authorization header,
    // otherwise passes on a copy of the request.
    final Request request = chain.request();
    final String authorization = request.header("Authorization");
    final TokenProvider settings = App.settings;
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
