/*
 * Configures BaseActivity with ScanFragment, the fragmentContainer placeholder and Up action bar
 * behaviour.
 */
package com.meltevik.pilot.scan

import app.root.BaseActivity
import app.scan.ui.ScanFragment
import com.hager.hagerpilot.scan.R
import com.meltevik.pilot.scan.databinding.ActivityScanBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

class ScanActivity : BaseActivity<ActivityScanBinding>() {
    /**
     * This override and fragmentPlaceholderId narrow the base class's nullable return types to
     * non-null, which Kotlin allows for overrides because both values are always present.
     */
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
        return ScanFragment::class
    }

    override fun fragmentPlaceholderId(): Int {
        return R.id.fragmentContainer
    }

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior {
        return SweetActionBarConfigurable.ActionBarBehavior.Up
    }
}
