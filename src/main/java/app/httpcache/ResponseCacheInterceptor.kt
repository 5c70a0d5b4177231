package app.httpcache

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Answers requests that carry an X-APOLLO-CACHE-KEY header (set by CacheKeyInterceptor) after their fetch
 * strategy: from the cache while the entry has not expired, else from the network, storing successful
 * responses. The X-APOLLO headers do not go to the server.
 */
class ResponseCacheInterceptor(
    private val cache: ResponseCache,
    private val logger: ResponseCache.Logger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = request.header("X-APOLLO-CACHE-KEY") ?: return chain.proceed(request)
        val strategy = request.header("X-APOLLO-CACHE-FETCH-STRATEGY")
        val expireMillis = request.header("X-APOLLO-EXPIRE-TIMEOUT")?.toLongOrNull() ?: 0L
        val expireAfterRead = request.header("X-APOLLO-EXPIRE-AFTER-READ").toBoolean()
        val doNotStore = request.header("X-APOLLO-CACHE-DO-NOT-STORE").toBoolean()
        val networkRequest = request.newBuilder().apply {
            request.headers.names().filter { it.startsWith("X-APOLLO-", ignoreCase = true) }.forEach { removeHeader(it) }
        }.build()

        if (strategy == "CACHE_FIRST" || strategy == "CACHE_ONLY") {
            cache.read(key, request, expireMillis, expireAfterRead)?.let {
                logger.log("Cache hit for $key")
                return it
            }
            if (strategy == "CACHE_ONLY") {
                return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(504)
                    .message("Not in cache").body(ByteArray(0).toResponseBody()).build()
            }
        }
        val response = chain.proceed(networkRequest)
        return if (response.isSuccessful && !doNotStore) cache.write(key, response) else response
    }
}
