/*
 * Sends a request a second time when OkHttp reports the first response as unsuccessful, meaning a
 * status outside 200 to 299.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** Retries a request once when its first response is not successful. */
public final class RetryInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Response response = realChain.proceed(request);
        if (!response.isSuccessful()) {
            // The failed response is closed before proceeding again so its body is released. A 503
            // followed by a 200 returns the 200, and two failures return the second one unchanged.
            response.close();
            response = realChain.proceed(request);
        }
        return response;
    }
}
