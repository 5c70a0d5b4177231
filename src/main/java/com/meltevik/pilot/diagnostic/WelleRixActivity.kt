/*
 * Declares a BaseActivity screen through three overrides: the fragment class to host, the id of
 * its container and Up as the action bar behavior. The binding type argument ties it to
 * ActivityWelleRixBinding.
 */
package com.meltevik.pilot.diagnostic

import app.wellerix.WelleRixFragment
import app.root.BaseActivity
import com.hager.hagerpilot.diagnostic_guide.R
import com.meltevik.pilot.diagnostic.databinding.ActivityWelleRixBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

class WelleRixActivity : BaseActivity<ActivityWelleRixBinding>() {

    /**
     * Hosts WelleRixFragment, not the step fragment.
     */
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = WelleRixFragment::class

    /**
     * This is never null here, though the return type allows null.
     */
    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up
}
