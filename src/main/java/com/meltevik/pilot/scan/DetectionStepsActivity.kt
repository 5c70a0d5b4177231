/*
 * Configures BaseActivity with DetectionStepsFragment as its fragment class,
 * R.id.fragmentContainer as the placeholder id and Up as the action bar behaviour; every override
 * returns a constant, so the activity holds no state of its own.
 */
package com.meltevik.pilot.scan

import app.root.BaseActivity
import app.scan.ui.DetectionStepsFragment
import com.hager.hagerpilot.scan.R
import com.meltevik.pilot.scan.databinding.ActivityDetectionStepsBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

class DetectionStepsActivity : BaseActivity<ActivityDetectionStepsBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>>? {
        return DetectionStepsFragment::class
    }

    override fun fragmentPlaceholderId(): Int? {
        return R.id.fragmentContainer
    }

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior {
        return SweetActionBarConfigurable.ActionBarBehavior.Up
    }
}
