/*
 * Hosts AddServerFragment in a BaseActivity bound to ActivityAddServerBinding, with an Up action
 * bar.
 */
package com.meltevik.pilot.home

import app.root.BaseActivity
import com.hager.hagerpilot.pilot_home.R
import com.meltevik.pilot.home.databinding.ActivityAddServerBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import home.fragment.AddServerFragment
import kotlin.reflect.KClass

class AddServerActivity : BaseActivity<ActivityAddServerBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = AddServerFragment::class

    /**
     * The id comes from the pilot_home module's R, and a value is always returned even though the
     * type allows null.
     */
    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up
}
