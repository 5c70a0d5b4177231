/*
 * Splash screen that, once the model is loaded, either continues the normal startup or, on a
 * rooted device, shows a blocking warning instead. The root flag is injected from Koin.
 */
package com.meltevik.pilot

import com.hager.hagerpilot.R
import com.meltevik.pilot.databinding.ActivitySplashscreenBinding
import com.meltevik.sweetpotato.appcompat.app.SweetSplashscreenActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder as ThemedDialogBuilder
import jobs.CoroutineRunner
import kotlinx.coroutines.delay
import app.analytics2.ActivityAggregate
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import root.RootWarningDismissListener

class PilotSplashscreenActivity : SweetSplashscreenActivity<ActivityAggregate, ActivitySplashscreenBinding>(), KoinComponent {

	private val isRooted: Boolean by inject(named("SECURITY_ROOT"))


	override fun getKoin(): Koin {
		return super<KoinComponent>.getKoin()
	}


	/**
	 * Starts a coroutine that only waits one second; this method returns without waiting for it.
	 */
	override fun onRetrieveModelCustom() {

		CoroutineRunner.launchInBackground {

			delay(1000L)

		}

	}

	override fun onRetrieveModelCustomOver(finishRunnable: Runnable) {

		// When rooted, finishRunnable is never handed to super, so normal completion does not run.
		// The dialog cannot be cancelled, and its OK button is handled by
		// RootWarningDismissListener.
		if (isRooted) {

			val builder = ThemedDialogBuilder(this)

			builder.setMessage(getString(R.string.string_warning_root_device_you_android_is_rooted))

			builder.setPositiveButton(getString(R.string.tyne_button_ok), RootWarningDismissListener(this))

			builder.setCancelable(false)

			builder.show()

			markAsInitialized(PilotSplashscreenActivity::class, false)

		}

		else {

			super.onRetrieveModelCustomOver(finishRunnable)

		}

	}

}
