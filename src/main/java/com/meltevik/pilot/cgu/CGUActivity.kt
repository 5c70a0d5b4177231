/*
 * Returns CGUFragment as the fragment class and the cgu module's fragmentContainer id as its
 * placeholder, with ActivityCguBinding as the binding.
 */
package com.meltevik.pilot.cgu

import com.meltevik.pilot.cgu.databinding.ActivityCguBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import gk.KClass
import cgu.fragment.CGUFragment
import app.root.BaseActivity

class CGUActivity : BaseActivity<ActivityCguBinding>() {

	override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
		return CGUFragment::class
	}

	override fun fragmentPlaceholderId(): Int? {
		return com.hager.hagerpilot.cgu.R.id.fragmentContainer
	}
}
