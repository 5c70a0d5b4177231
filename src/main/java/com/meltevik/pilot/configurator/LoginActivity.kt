package com.meltevik.pilot.configurator

import root.BaseRootActivity
import com.hager.hagerpilot.configurator.R
import com.meltevik.pilot.configurator.databinding.ActivityLocalLoginBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import configurator.LocalLoginFragment

class LoginActivity : BaseRootActivity<ActivityLocalLoginBinding>() {

    override fun fragmentClass() = LocalLoginFragment::class
    override fun fragmentPlaceholderId() = R.id.fragmentContainer
    override fun actionBarBehavior() = SweetActionBarConfigurable.ActionBarBehavior.Up

}
