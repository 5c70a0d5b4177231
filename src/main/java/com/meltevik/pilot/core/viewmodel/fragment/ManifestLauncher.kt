package com.meltevik.pilot.core.viewmodel.fragment

import com.meltevik.sweetdiscover.bo.Manifest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class ManifestLauncher(private val list:List<Deferred<Manifest>>) {
    // Sends each manifest to the channel as soon as its request completes.
    suspend operator fun invoke(scope: ProducerScope<Manifest>) {
        // Manifests arrive in completion order, not list order. This returns before any send, and
        // an empty list sends nothing.
        list.forEach { deferred ->
            scope.launch {
                // A failed request makes this child throw, which cancels the producer scope.
                scope.send(deferred.await())
            }
        }
    }
}
