package com.meltevik.pilot.core.viewmodel.fragment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class GatewayAliveLauncher(private val list:List<Deferred<Boolean>>) {
    // Sends each result to the channel as soon as its request completes.
    suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        // Results arrive in completion order, not list order. This returns before any send, and an
        // empty list sends nothing.
        list.forEach { deferred ->
            scope.launch {
                // A failed await makes this child throw, which cancels the producer scope.
                scope.send(deferred.await())
            }
        }
    }
}
