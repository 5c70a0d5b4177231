package com.meltevik.sweetpotato.databinding

import android.view.View

/**
 * Fades [view] in or out (250 ms) to [visibility]; null leaves it as it is.
 */
fun setAnimatedVisibility(view: View, visibility: Int?) {
    if (visibility == null) return
    view.animate().cancel()
    if (visibility == View.VISIBLE) {
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(250L)
    } else if (view.visibility == View.VISIBLE) {
        view.animate().alpha(0f).setDuration(250L).withEndAction { view.visibility = visibility }
    } else {
        view.visibility = visibility
    }
}
