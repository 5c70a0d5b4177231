package com.meltevik.sweetpotato.content

/**
 * An activity or fragment with several listeners of in-app intents, positions 0 until
 * [sharedFlowListenersCount].
 */
interface SweetSharedFlowListenersProvider {
    val sharedFlowListenersCount: Int

    fun getSharedFlowListener(position: Int): SweetSharedFlowListener
}
