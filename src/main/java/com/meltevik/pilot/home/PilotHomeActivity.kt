/*
 * Hosts HomeFragment2 in a BaseActivity bound to ActivityHomeBinding. Its overrides use block
 * bodies but return the same kinds of values as the expression-bodied ones in the sibling
 * activities.
 */
package com.meltevik.pilot.home

import app.root.BaseActivity
import com.hager.hagerpilot.pilot_home.R
import com.meltevik.pilot.home.databinding.ActivityHomeBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import home.fragment.HomeFragment2
import kotlin.reflect.KClass

/**
 * Activity hosting the home fragment.
 */
class PilotHomeActivity : BaseActivity<ActivityHomeBinding>() {

    override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
        // The hosted class is HomeFragment2, not a fragment named after this activity.
        return HomeFragment2::class
    }

    override fun fragmentPlaceholderId(): Int? {
        return R.id.fragmentContainer
    }

    /**
     * The home screen still requests Up behavior, like the other activities.
     */
    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up
}
