package com.meltevik.sweetpotato.appcompat.app

interface SweetActionBarConfigurable {

    enum class ActionBarBehavior {
        /** No Up button. */
        None,

        /** Up button, which goes back. */
        Up,
    }

    fun actionBarBehavior(): ActionBarBehavior?
}
