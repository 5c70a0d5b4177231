/*
 * Rebuilds each outgoing OkHttp request with the same URL, method, body and tags, adds an
 * Authorization header and an Ocp-Apim-Subscription-Key header, then hands the new request down
 * the chain. Both header values are read from static Config fields on every call, so a change
 * there takes effect on the next request.
 */
package app.network;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import okhttp3.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthHeaderInterceptor implements Interceptor {
    /** Adds the bearer token and the subscription key headers to each request. */
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast only succeeds for OkHttp's own chain; any other Chain implementation throws
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request request = realChain.request();
        request.getClass();
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
        // newBuilder starts from the request's existing headers and add appends, so a header of
        // the same name already present is kept alongside the new one.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        StringBuilder builder = new StringBuilder("bearer ");
        DomoveaWebServiceCaller.TokenProvider tokenProvider = DomoveaWebServiceCaller.Config.tokenProvider;
        // With no tokenProvider, append(null) writes the text null, giving the value "bearer
        // null".
        headersBuilder.add("Authorization", builder.append(tokenProvider != null ? tokenProvider.getAccessToken() : null).toString());

        String subscriptionKey = DomoveaWebServiceCaller.Config.subscriptionKey;
        // A missing key is sent as an empty header value rather than leaving the header out.
        if (subscriptionKey == null) {
            subscriptionKey = "";
        }
        headersBuilder.add("Ocp-Apim-Subscription-Key", subscriptionKey);
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map unmodifiableMap = tags.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(tags));

        if (url != null) {
            return realChain.proceed(new Request(url, method, headers, body, unmodifiableMap));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
