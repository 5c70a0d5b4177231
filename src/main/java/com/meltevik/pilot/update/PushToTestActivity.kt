/*
 * Hosts PushToTestFragment in the fragmentContainer view by answering the hooks of BaseActivity,
 * and asks for the None action bar behavior; it holds no state or logic of its own.
 */
package com.meltevik.pilot.update

import app.root.BaseActivity
import app.update.transfer.PushToTestFragment
import com.meltevik.pilot.update.databinding.ActivityPushToTestBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import com.hager.hagerpilot.afdd_firmware_update.R
import kotlin.reflect.KClass

class PushToTestActivity : BaseActivity<ActivityPushToTestBinding>() {

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior =
        SweetActionBarConfigurable.ActionBarBehavior.None

    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = PushToTestFragment::class

    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

}
