package com.meltevik.sweetpotato.content

/**
 * An activity or fragment whose listener receives in-app intents while it is started.
 */
interface SweetSharedFlowListenerProvider {
    val sweetSharedFlowListener: SweetSharedFlowListener
}
