package com.meltevik.pilot.core.viewmodel.fragment

/**
 * Used as a predicate it keeps only true alive results.
 */
class GatewayAliveFilter {
    /**
     * Passes the alive result through unchanged.
     */
    suspend operator fun invoke(value: Boolean) = value
}
