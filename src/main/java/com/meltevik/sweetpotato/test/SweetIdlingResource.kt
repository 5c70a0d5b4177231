package com.meltevik.sweetpotato.test

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Shared counter that Espresso can register to wait on: it reports idle only while the count is
 * zero.
 */
object SweetIdlingResource {

    private const val NAME: String = "SWEET_IDLING_RESOURCE"
    val countingIdlingResource = CountingIdlingResource(NAME)

    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        // Only decrement while busy so the counter never drops below zero
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }

}
