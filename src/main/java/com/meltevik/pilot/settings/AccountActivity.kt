/*
 * Configures BaseActivity with AccountFragment, the settings module's fragmentContainer
 * placeholder and Up action bar behaviour; each override returns a constant.
 */
package com.meltevik.pilot.settings

import app.root.BaseActivity
import com.hager.hagerpilot.settings.R
import com.meltevik.pilot.settings.databinding.ActivityAccountBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass
import settings.fragment.AccountFragment

class AccountActivity : BaseActivity<ActivityAccountBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
        return AccountFragment::class
    }

    override fun fragmentPlaceholderId(): Int? {
        return R.id.fragmentContainer
    }

    /**
     * The nullable return type follows the base signature, but this override never returns null.
     */
    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior? {
        return SweetActionBarConfigurable.ActionBarBehavior.Up
    }
}
