package com.meltevik.sweetpotato.content

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The in-app intent bus: an emitted intent reaches each collecting listener whose filter matches
 * its action and all of its categories.
 */
object LocalSharedFlowManager {

    private val intents = MutableSharedFlow<Intent>(extraBufferCapacity = 64)

    fun emit(scope: CoroutineScope, intent: Intent) {
        scope.launch { intents.emit(intent) }
    }

    /**
     * Delivers the matching intents to [listeners] until the calling coroutine is cancelled.
     */
    suspend fun collect(listeners: List<SweetSharedFlowListener>) {
        intents.collect { intent ->
            listeners.forEach { listener ->
                if (matches(listener.intentFilter, intent)) listener.onCollect(intent)
            }
        }
    }

    /**
     * Collects for the listeners [source] provides while [owner] is started.
     */
    fun collectWhileStarted(owner: LifecycleOwner, source: Any) {
        if (source !is SweetSharedFlowListenerProvider && source !is SweetSharedFlowListenersProvider) return
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect(listenersOf(source))
            }
        }
    }

    private fun listenersOf(source: Any): List<SweetSharedFlowListener> {
        val listeners = mutableListOf<SweetSharedFlowListener>()
        // A provider of several listeners lists all of them, its single listener included, so
        // that no intent reaches the same handling twice.
        if (source is SweetSharedFlowListenerProvider && source !is SweetSharedFlowListenersProvider) {
            listeners.add(source.sweetSharedFlowListener)
        }
        if (source is SweetSharedFlowListenersProvider) {
            for (position in 0 until source.sharedFlowListenersCount) {
                listeners.add(source.getSharedFlowListener(position))
            }
        }
        return listeners
    }

    private fun matches(filter: IntentFilter?, intent: Intent): Boolean =
        filter != null && filter.matchAction(intent.action) && filter.matchCategories(intent.categories) == null
}
