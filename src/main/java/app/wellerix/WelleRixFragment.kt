/*
 * Shows the diagnostic guide entry screen and handles its two buttons. One button launches the
 * step-by-step diagnostic activity. The other logs an analytics event and opens the PDF guide link
 * through the shared view model. Both buttons get this fragment as their click listener once the
 * view exists, and onClick tells them apart by comparing the clicked view with the binding's
 * fields.
 */
package app.wellerix

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.analytics2.AnalyticsEvents
import app.analytics2.ScreenName
import app.di.WelleRixModule.welleRixModule
import app.pilot.account.ActivityIntents
import app.ui.BaseBindingFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.diagnostic.databinding.FragmentWelleRixBinding
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@ScreenName(screenName = "diagnostic_view")
class WelleRixFragment : BaseBindingFragment<FragmentWelleRixBinding>(), View.OnClickListener {

    override val viewModel: WelleRixFragmentViewModel by activityViewModel()

    override val bindingVariable get() = 4


    override fun fragmentTitleId() = R.string.tyne_title_diagnostic_guide

    override val koinModules get() = listOf(welleRixModule)

    override fun onClick(view: View) {
        if (view == viewDataBinding.accessWelleRixButton) {
            ActivityIntents.ActivityTarget.WelleRixStepActivityTarget.instance.intent.apply {
                // Inside apply the receiver is the target intent, so getSerializableExtra reads
                // that same intent's answer extra and copies it under the action key.
                putExtra("DIAGNOSTIC_GUIDE_ANSWER_ACTION", getSerializableExtra("DIAGNOSTIC_GUIDE_ANSWER_EXTRA"))
                // CLEAR_TOP reuses a step activity that is already in the task and closes anything
                // above it, instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this)
            }
        } else if (view == viewDataBinding.accessPdfGuideButton) {
            AnalyticsEvents.logContentSelection("diagnostic", "diagnostic_access_pdf_button")
            sharedViewModel.openLink(requireContext(), Uri.parse(getString(R.string.tyne_link_diag_guide)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.accessPdfGuideButton.setOnClickListener(this)
        viewDataBinding.accessWelleRixButton.setOnClickListener(this)
    }

}
