/*
 * Supplies BaseActivity with this screen's settings: EditProtectedRoomsAppliancesFragment goes
 * into the fragmentContainer view, and the action bar uses Up behavior.
 */
package com.meltevik.pilot.afdd

import app.protection.EditProtectedRoomsAppliancesFragment
import app.root.BaseActivity
import com.hager.hagerpilot.afdd.R
import com.meltevik.pilot.afdd.databinding.ActivityProtectionRoomsAppliancesBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

class ProtectionRoomsAppliancesActivity : BaseActivity<ActivityProtectionRoomsAppliancesBinding>() {
	override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior = SweetActionBarConfigurable.ActionBarBehavior.Up

	override fun fragmentClass(): KClass<out SweetFragment<*, *>> = EditProtectedRoomsAppliancesFragment::class

	/**
	 * The return type is nullable in BaseActivity, but this screen always gives a container id.
	 */
	override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer
}
