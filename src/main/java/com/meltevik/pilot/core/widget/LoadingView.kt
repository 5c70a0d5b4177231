/*
 * FrameLayout created with default style attribute 0 through the two-argument constructor that XML
 * inflation uses.
 */
package com.meltevik.pilot.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meltevik.pilot.core.databinding.LoadingViewBinding

/**
 * View that inflates the loading layout into itself.
 */
class LoadingView(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr, 0) {

    init {
        // Passing true attaches the inflated children to this view, and the returned binding is
        // not kept.
        LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
