package com.meltevik.sweetpotato.appcompat.app

import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

/**
 * An activity that hosts one fragment of [fragmentClass] in the view [fragmentPlaceholderId].
 */
interface SweetActivityConfigurable {
    fun fragmentClass(): KClass<out SweetFragment<*, *>>?

    fun fragmentPlaceholderId(): Int?
}
