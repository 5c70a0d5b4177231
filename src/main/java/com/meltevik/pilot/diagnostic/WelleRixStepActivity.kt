/*
 * Gives BaseActivity the step fragment class, its container id and Up behavior through overrides.
 * The binding type argument ties it to the ActivityWelleRixStepBinding layout.
 */
package com.meltevik.pilot.diagnostic

import app.wellerix.WelleRixStepFragment
import app.root.BaseActivity
import com.hager.hagerpilot.diagnostic_guide.R
import com.meltevik.pilot.diagnostic.databinding.ActivityWelleRixStepBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

/**
 * Activity hosting WelleRixStepFragment; its container and Up action bar match
 * WelleRixActivity.
 */
class WelleRixStepActivity : BaseActivity<ActivityWelleRixStepBinding>() {

    /**
     * Differs from WelleRixActivity only in this class and the binding type.
     */
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = WelleRixStepFragment::class

    /**
     * R comes from the diagnostic_guide module, as in WelleRixActivity.
     */
    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up

}
