/*
 * Returns a Boolean fixed at construction from a suspend call.
 */
package com.meltevik.pilot.core.viewmodel.fragment

class StaffUserResultCoroutine(
    private val result: Boolean
) {
    suspend operator fun invoke() = result
}
