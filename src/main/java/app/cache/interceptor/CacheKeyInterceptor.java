package app.cache.interceptor;

import app.util2.e_2;
import app.util2.i_2;

import i4.b_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import on.b0_2;
import on.c0_2;
import on.t_2;
import on.y_2;

import tn.f_2;

/**
 * Requests without a CachePolicyId header, or naming an unknown id, pass on unchanged; either way
 * the chain is called exactly once.
 */
public final class CacheKeyInterceptor implements t_2 {
    public final Map<String, n5.a_2.b_2> cachePolicies;

    public CacheKeyInterceptor(LinkedHashMap map) {
        this.cachePolicies = map;
    }

    @Override
    public final c0_2 intercept(final t_2.a_2 chain) {
        f_2 realChain = (f_2) chain;
        y_2 request = realChain.e;

        // Look up the cache policy named by the CachePolicyId header
        String policyId = request.a("CachePolicyId");
        if (policyId != null) {
            n5.a_2.b_2 cachePolicy = cachePolicies.get(policyId);
            if (cachePolicy != null) {
                // The cache key combines MD5 hashes of the method, the URL and the body
                i_2 byteString = i_2.B;
                String methodHash = i_2.a_2.c(request.b).l("MD5").r();
                String urlHash = i_2.a_2.c(request.a.i).l("MD5").r();
                // With no body the buffer stays empty, so all bodiless requests share one payload
                // hash.
                e_2 buffer = new e_2();
                b0_2 body = request.d;
                if (body != null) {
                    body.d(buffer);
                }
                String payloadHash = buffer.U().l("MD5").r();
                // Headers play no part, so requests differing only in headers share a key.
                String cacheKey = "sweet-" + methodHash + "-" + urlHash +  "-" + payloadHash;
                kp.a_2.a.c("Created the cacheKey : '" + cacheKey + '\'');
                y_2.a_2 builder = new y_2.a_2(request);
                builder.b("X-APOLLO-CACHE-KEY", cacheKey);
                builder.b("X-APOLLO-CACHE-FETCH-STRATEGY", b_2.b(cachePolicy.a));

                TimeUnit timeUnit = cachePolicy.c;
                // Milliseconds, e.g. 5 with MINUTES gives "300000"; no unit gives "0".
                builder.b("X-APOLLO-EXPIRE-TIMEOUT", String.valueOf(timeUnit == null ? 0L : timeUnit.toMillis(cachePolicy.b)));
                builder.b("X-APOLLO-EXPIRE-AFTER-READ", String.valueOf(cachePolicy.d));
                builder.b("X-APOLLO-PREFETCH", "false");
                builder.b("X-APOLLO-CACHE-DO-NOT-STORE", "false");

                request = builder.a();
            }
        }
        return realChain.b(request);
    }
}
