/*
 * Returns OnboardingFragment as the fragment class to host, with ActivityOnboardingBinding as the
 * binding.
 */
package com.meltevik.pilot.cgu

import com.meltevik.pilot.cgu.databinding.ActivityOnboardingBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import gk.KClass
import cgu.fragment.OnboardingFragment
import app.root.BaseActivity

/**
 * The [Activity] for the Onboarding
 */
class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>() {

	override fun fragmentClass(): KClass<out SweetFragment<*, *>> {
		return OnboardingFragment::class
	}

	/**
	 * The return type allows null, but this screen always gives the cgu module's fragmentContainer
	 * id.
	 */
	override fun fragmentPlaceholderId(): Int? {
		return com.hager.hagerpilot.cgu.R.id.fragmentContainer
	}
}
