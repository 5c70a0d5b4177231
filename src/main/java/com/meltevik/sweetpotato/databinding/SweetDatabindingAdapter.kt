package com.meltevik.sweetpotato.databinding

import android.view.View

/**
 * Binding adapter for the state manager's loading and error views: shows or hides the view,
 * fading it in when it appears. A null visibility (no state yet) leaves the view as it is.
 */
fun setAnimatedVisibility(view: View, visibility: Int?) {
    if (visibility == null || view.visibility == visibility) {
        return
    }
    view.visibility = visibility
    if (visibility == View.VISIBLE) {
        view.alpha = 0f
        view.animate().alpha(1f).start()
    }
}
