/*
 * Shows the permission onboarding screen and, when the next button is tapped, stores onboarding as
 * accepted through DataStoreProvider, opens the menu activity and finishes the current activity.
 * Any other clicked view is ignored.
 */
package cgu.fragment

import android.os.Bundle
import android.view.View
import app.analytics2.ScreenName
import app.pilot.account.ActivityIntents
import app.ui.BaseBindingFragment
import com.meltevik.pilot.cgu.databinding.FragmentOnboardingBinding
import kotlinx.coroutines.runBlocking
import preferences.store.DataStoreProvider

@ScreenName(screenName = "onboarding_permission_view")
class OnboardingFragment : BaseBindingFragment<FragmentOnboardingBinding>(), View.OnClickListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewDataBinding().nextButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view) {
            // The runBlocking store finishes before the menu activity is started, so the flag is
            // written before this screen goes away.
            getViewDataBinding().nextButton -> {
                // Save onboarding as accepted
                runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeOnboardingAccepted(true) }

                // Go to next activity
                startActivity(ActivityIntents.ActivityTarget.MenuActivityTarget.instance.intent)

                // Close current activity
                activity?.finish()
            }
            else -> {}
        }
    }
}
