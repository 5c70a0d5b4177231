package com.meltevik.pilot.settings

import root.RootActivity
import com.hager.hagerpilot.settings.R
import com.meltevik.pilot.settings.databinding.ActivitySettingsBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass
import settings.fragment.SettingsFragment

/**
 * There is no actionBarBehavior override, so RootActivity's default applies here.
 */
class SettingsActivity : RootActivity<ActivitySettingsBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
        return SettingsFragment::class
    }

    override fun fragmentPlaceholderId(): Int? {
        return R.id.fragmentContainer
    }
}
