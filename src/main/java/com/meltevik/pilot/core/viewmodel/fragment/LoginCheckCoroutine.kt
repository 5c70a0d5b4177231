package com.meltevik.pilot.core.viewmodel.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class LoginCheckCoroutine(
    private val checks: List<Deferred<Boolean>>
) {
    // Sends each check's result to the channel as soon as it completes
    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        for (check in checks) {
            // Results come in completion order, not list order; an empty list sends nothing.
            scope.launch {
                val result = check.await()
                scope.send(result)
            }
        }
    }
}
