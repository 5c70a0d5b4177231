/*
 * Returns GdprFragment as the fragment class to host, with ActivityGdprBinding as the binding.
 */
package com.meltevik.pilot.cgu

import com.meltevik.pilot.cgu.databinding.ActivityGdprBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import gk.KClass
import cgu.fragment.GdprFragment
import app.root.BaseActivity

/**
 * The [Activity] for the general data protection regulation
 */
class GDPRActivity : BaseActivity<ActivityGdprBinding>() {

	override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
		return GdprFragment::class
	}

	/**
	 * The return type allows null, but this screen always gives the cgu module's fragmentContainer
	 * id.
	 */
	override fun fragmentPlaceholderId(): Int? {
		return com.hager.hagerpilot.cgu.R.id.fragmentContainer
	}

}
