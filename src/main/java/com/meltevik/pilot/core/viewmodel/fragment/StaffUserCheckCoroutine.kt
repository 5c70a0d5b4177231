package com.meltevik.pilot.core.viewmodel.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class StaffUserCheckCoroutine(
    private val checks: List<Deferred<Boolean>>
) {
    // Sends each check's result to the channel as soon as it completes
    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        for (check in checks) {
            // Each await runs in its own child coroutine, so results arrive in completion order,
            // and invoke returns before any are sent.
            scope.launch {
                val result = check.await()
                scope.send(result)
            }
        }
    }
}
