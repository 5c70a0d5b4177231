/*
 * Configures BaseActivity with SettingsFragment and the fragmentContainer placeholder. Among these
 * activities it is the only one that does not override actionBarBehavior, so the base class's
 * value applies.
 */
package com.meltevik.pilot.settings

import app.root.BaseActivity
import com.hager.hagerpilot.settings.R
import com.meltevik.pilot.settings.databinding.ActivitySettingsBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass
import settings.fragment.SettingsFragment

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
        return SettingsFragment::class
    }

    override fun fragmentPlaceholderId(): Int? {
        return R.id.fragmentContainer
    }
}
