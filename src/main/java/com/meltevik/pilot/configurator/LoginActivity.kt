/*
 * Hosts a LocalLoginFragment in the layout's fragmentContainer and asks the base activity for an
 * Up action bar, so the base class does all screen setup.
 */
package com.meltevik.pilot.configurator

import app.root.BaseActivity
import com.hager.hagerpilot.configurator.R
import com.meltevik.pilot.configurator.databinding.ActivityLocalLoginBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import configurator.LocalLoginFragment

class LoginActivity : BaseActivity<ActivityLocalLoginBinding>() {

    override fun fragmentClass() = LocalLoginFragment::class
    override fun fragmentPlaceholderId() = R.id.fragmentContainer
    override fun actionBarBehavior() = SweetActionBarConfigurable.ActionBarBehavior.Up

}
