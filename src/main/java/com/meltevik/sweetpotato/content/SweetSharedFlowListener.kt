package com.meltevik.sweetpotato.content

import android.content.Intent
import android.content.IntentFilter

/**
 * Receives the in-app intents that match its [intentFilter] (action and categories).
 */
interface SweetSharedFlowListener {
    /**
     * Null receives nothing.
     */
    val intentFilter: IntentFilter?

    fun onCollect(intent: Intent)
}
