/*
 * Shows the disclaimer and, when the understand button is tapped, records acceptance through
 * DataStoreProvider, starts the onboarding activity and finishes the current activity. The
 * listener is attached in onViewCreated, and a click from any other view does nothing.
 */
package cgu.fragment

import android.os.Bundle
import android.view.View
import app.analytics2.ScreenName
import app.pilot.account.ActivityIntents
import app.ui.BaseBindingFragment
import com.meltevik.pilot.cgu.databinding.FragmentDisclaimerBinding
import kotlinx.coroutines.runBlocking
import preferences.store.DataStoreProvider

@ScreenName(screenName = "disclaimer_view")
class DisclaimerFragment : BaseBindingFragment<FragmentDisclaimerBinding>(), View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewDataBinding().understandButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view) {
            // runBlocking waits on the provider's scope context, so the flag is written before the
            // next activity starts and this one finishes.
            getViewDataBinding().understandButton -> {
                // Save disclaimer as accepted
                runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeDisclaimerAccepted(true) }

                // Go to next activity
                startActivity(ActivityIntents.ActivityTarget.OnBoardingActivityTarget.instance.intent)

                // Close current activity
                activity?.finish()
            }
            else -> {}
        }
    }
}
