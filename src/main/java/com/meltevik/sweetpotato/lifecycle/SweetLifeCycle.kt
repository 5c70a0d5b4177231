package com.meltevik.sweetpotato.lifecycle

object SweetLifeCycle {
    /**
     * The lifecycle events the activity controller hands to its interceptor.
     */
    enum class Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
    }
}
