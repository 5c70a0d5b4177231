package com.meltevik.pilot.core.viewmodel.fragment

/**
 * Used as a predicate it keeps only true values; as a mapper it changes nothing.
 */
class LoginCollector {

    /**
     * Passes the login result through unchanged.
     */
    suspend operator fun invoke(value: Boolean) = value
}
