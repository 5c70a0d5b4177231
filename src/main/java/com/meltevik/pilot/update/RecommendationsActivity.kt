/*
 * Hosts RecommendationsFragment in the fragmentContainer view by answering the BaseActivity hooks
 * for fragment class and placeholder id, and asks for the Up action bar behavior, unlike
 * PushToTestActivity, which asks for None.
 */
package com.meltevik.pilot.update

import app.root.BaseActivity
import app.update.transfer.RecommendationsFragment
import com.meltevik.pilot.update.databinding.ActivityRecommendationsBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import com.hager.hagerpilot.afdd_firmware_update.R
import kotlin.reflect.KClass

class RecommendationsActivity : BaseActivity<ActivityRecommendationsBinding>() {

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.Up

    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = RecommendationsFragment::class

    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

}
