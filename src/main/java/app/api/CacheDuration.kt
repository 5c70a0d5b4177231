package app.api

import java.util.concurrent.TimeUnit

/**
 * Cache policies of the rollout requests, named in their CachePolicyId header.
 */
enum class CacheDuration(val value: n5.a_2.b_2) {
    CacheFiveMinutes(n5.a_2.b_2(i4.b_2.CACHE_FIRST, 5L, TimeUnit.MINUTES, false)),
}
