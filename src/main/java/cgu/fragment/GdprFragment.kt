/*
 * Records the user's GDPR choice and moves on to the launcher activity. Agree and disagree each
 * log an analytics selection, store true or false synchronously, start the launcher target and
 * finish the current activity, so either answer leaves this screen and only the stored flag tells
 * them apart. The consent title only opens the privacy link and stays on the screen. All three
 * listeners are attached in onViewCreated.
 */
package cgu.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import app.analytics2.AnalyticsEvents
import app.analytics2.ScreenName
import app.di.CGUModule
import app.pilot.account.ActivityIntents
import app.ui.BaseBindingFragment
import com.meltevik.pilot.cgu.databinding.FragmentGdprBinding
import com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import preferences.store.DataStoreProvider

@ScreenName(screenName = "gdpr_view")
class GdprFragment : BaseBindingFragment<FragmentGdprBinding>(), View.OnClickListener {

    override val koinModules get() = listOf(CGUModule.cguModule)

    // Data binding variable id of the view model
    override val bindingVariable: Int? = 4

    /**
     * Declared as SweetViewModel but created by Koin as a GDPRFragmentViewModel scoped to the host
     * activity.
     */
    override val viewModel: SweetViewModel by activityViewModel<GDPRFragmentViewModel>()


    override fun onClick(view: View) {
        val viewDataBinding = getViewDataBinding()
        // Matches the clicked view against the bound views; any other view falls through with
        // nothing done.
        when (view) {
            viewDataBinding.agreeButton -> {
                AnalyticsEvents.logContentSelection("data_navigation", "share_data_button")

                // Store GDPR acceptance
                runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
                // Go to next activity
                startActivity(ActivityIntents.ActivityTarget.LauncherActivityTarget.instance.intent)

                // Close current activity
                activity?.finish()
            }
            // Refusing still continues to the launcher activity, with false stored.
            viewDataBinding.disagreeButton -> {
                AnalyticsEvents.logContentSelection("data_navigation", "no_button")

                // Store GDPR disagreement
                runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(false) }
                // Go to next activity
                startActivity(ActivityIntents.ActivityTarget.LauncherActivityTarget.instance.intent)

                // Close current activity
                activity?.finish()
            }
            viewDataBinding.userConsentTitle -> {
                AnalyticsEvents.logContentSelection("data_navigation", "hager_privacy_link")

                // Parses the privacy link string resource on each click and hands it to
                // sharedViewModel.openUrl; requireContext throws if the fragment is not attached.
                sharedViewModel.openUrl(requireContext(), Uri.parse(getString(com.hager.hagerpilot.R.string.link_our_privacy)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewDataBinding = getViewDataBinding()
        viewDataBinding.agreeButton.setOnClickListener(this)
        viewDataBinding.disagreeButton.setOnClickListener(this)
        viewDataBinding.userConsentTitle.setOnClickListener(this)
    }
}
