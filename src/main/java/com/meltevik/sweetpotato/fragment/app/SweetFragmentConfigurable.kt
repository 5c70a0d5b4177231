package com.meltevik.sweetpotato.fragment.app

import androidx.annotation.StringRes

/**
 * What a fragment tells its aggregate.
 */
interface SweetFragmentConfigurable {
    /**
     * The screen title as a string resource, used when [fragmentTitle] gives none.
     */
    @StringRes
    fun fragmentTitleId(): Int?

    fun fragmentTitle(): String?
}
