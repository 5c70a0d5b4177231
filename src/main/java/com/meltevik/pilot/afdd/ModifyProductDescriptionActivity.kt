/*
 * Supplies BaseActivity with this screen's settings: ModifyProductDescriptionFragment goes into
 * the fragmentContainer view, and the action bar uses Up behavior.
 */
package com.meltevik.pilot.afdd

import app.protection.ModifyProductDescriptionFragment
import app.root.BaseActivity
import com.hager.hagerpilot.afdd.R
import com.meltevik.pilot.afdd.databinding.ActivityModifyProductDescriptionBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

class ModifyProductDescriptionActivity : BaseActivity<ActivityModifyProductDescriptionBinding>() {
	override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior = SweetActionBarConfigurable.ActionBarBehavior.Up

	override fun fragmentClass(): KClass<out SweetFragment<*, *>> = ModifyProductDescriptionFragment::class

	/**
	 * The return type is nullable in BaseActivity, but this screen always gives a container id.
	 */
	override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer
}
