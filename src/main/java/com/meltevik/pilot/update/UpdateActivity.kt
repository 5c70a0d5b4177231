/*
 * Hosts UpdateFragment in the fragmentContainer view with the Up action bar behavior, in the same
 * BaseActivity pattern as RecommendationsActivity; only the binding type and fragment class
 * differ.
 */
package com.meltevik.pilot.update

import app.root.BaseActivity
import app.update.transfer.UpdateFragment
import com.meltevik.pilot.update.databinding.ActivityUpdateBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import com.hager.hagerpilot.afdd_firmware_update.R
import kotlin.reflect.KClass

class UpdateActivity : BaseActivity<ActivityUpdateBinding>() {

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up

    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = UpdateFragment::class

    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

}
