/*
 * Returns DisclaimerFragment as the fragment class to host, with ActivityDisclaimerBinding as the
 * binding.
 */
package com.meltevik.pilot.cgu

import com.meltevik.pilot.cgu.databinding.ActivityDisclaimerBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import gk.KClass
import cgu.fragment.DisclaimerFragment
import app.root.BaseActivity

/**
 * The [Activity] for the Disclaimer
 *
 */
class DisclaimerActivity : BaseActivity<ActivityDisclaimerBinding>() {

	override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
		return DisclaimerFragment::class
	}

	/**
	 * The return type allows null, but this screen always gives the cgu module's fragmentContainer
	 * id.
	 */
	override fun fragmentPlaceholderId(): Int? {
		return com.hager.hagerpilot.cgu.R.id.fragmentContainer
	}
}
