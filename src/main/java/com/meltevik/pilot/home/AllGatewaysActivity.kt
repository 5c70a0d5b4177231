/*
 * Ties AllGatewaysFragment to BaseActivity through three overrides and the
 * ActivityAllGatewaysBinding type argument. It follows the same pattern as the other home
 * activities.
 */
package com.meltevik.pilot.home

import app.root.BaseActivity
import com.hager.hagerpilot.pilot_home.R
import com.meltevik.pilot.home.databinding.ActivityAllGatewaysBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import home.fragment.AllGatewaysFragment
import kotlin.reflect.KClass

/**
 * Activity hosting the list of all gateways.
 */
class AllGatewaysActivity : BaseActivity<ActivityAllGatewaysBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = AllGatewaysFragment::class

    /**
     * The id comes from the pilot_home module's R and is never null here.
     */
    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer


    /**
     * Up, as in every activity shown here.
     */
    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up
}
