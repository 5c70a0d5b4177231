/*
 * Rewrites outgoing requests whose CachePolicyId header names a key in cachePolicies, adding a
 * derived cache key and X-APOLLO-* headers taken from that policy, then passes the request on
 * through realChain.proceed. A request with no such header, or whose id has no map entry, proceeds
 * unchanged.
 */
package app.cache.interceptor;

import okio.Buffer;
import okio.ByteString;

import i4.b_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class CacheKeyInterceptor implements Interceptor {
    public final Map<String, n5.a_2.b_2> cachePolicies;

    public CacheKeyInterceptor(LinkedHashMap map) {
        this.cachePolicies = map;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        // The cast throws ClassCastException if the chain is any other Chain implementation.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        // Look up the cache policy named by the CachePolicyId header
        String policyId = request.header("CachePolicyId");
        if (policyId != null) {
            n5.a_2.b_2 cachePolicy = cachePolicies.get(policyId);
            if (cachePolicy != null) {
                // The cache key combines MD5 hashes of the method, the URL and the body
                ByteString byteString = ByteString.EMPTY;
                String methodHash = ByteString.Companion.encodeUtf8(request.method()).md5().hex();
                String urlHash = ByteString.Companion.encodeUtf8(request.url().toString()).md5().hex();
                Buffer buffer = new Buffer();
                RequestBody body = request.body();
                if (body != null) {
                    // The body is written into an in-memory buffer so its bytes can be hashed;
                    // with no body the buffer stays empty and the MD5 of zero bytes is used.
                    body.writeTo(buffer);
                }
                String payloadHash = buffer.readByteString().md5().hex();
                // Each MD5 hex string is 32 characters, so the key is always "sweet-" followed by
                // three 32-character hex groups joined by dashes.
                String cacheKey = "sweet-" + methodHash + "-" + urlHash +  "-" + payloadHash;
                kp.a_2.a.c("Created the cacheKey : '" + cacheKey + '\'');
                Request.Builder builder = request.newBuilder();
                builder.header("X-APOLLO-CACHE-KEY", cacheKey);
                builder.header("X-APOLLO-CACHE-FETCH-STRATEGY", b_2.b(cachePolicy.a));

                TimeUnit timeUnit = cachePolicy.c;
                // A null TimeUnit sends "0"; otherwise b is converted to milliseconds, for example
                // b = 5 with MINUTES sends "300000".
                builder.header("X-APOLLO-EXPIRE-TIMEOUT", String.valueOf(timeUnit == null ? 0L : timeUnit.toMillis(cachePolicy.b)));
                builder.header("X-APOLLO-EXPIRE-AFTER-READ", String.valueOf(cachePolicy.d));
                builder.header("X-APOLLO-PREFETCH", "false");
                builder.header("X-APOLLO-CACHE-DO-NOT-STORE", "false");

                // header() replaces any existing value, and newBuilder keeps the other headers,
                // including CachePolicyId.
                request = builder.build();
            }
        }
        return realChain.proceed(request);
    }
}
