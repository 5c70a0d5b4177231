/*
 * Runs the account screen, where three clickable views share one onClick that first logs an
 * analytics selection and then acts. The delete label opens a confirmation dialog, the delete
 * button opens an account link through sharedViewModel, and the logout button starts a logout. For
 * logout, the session's logout call runs in a coroutine, and the intent it returns goes to
 * logoutLauncher. That launcher's callback has the view model end the local session, and the
 * shared-flow listener finishes the hosting activity when LOGGED_OUT_ACTION arrives and the
 * session is no longer authenticated.
 */
package settings.fragment

import app.analytics2.AnalyticsEvents
import app.analytics2.ScreenName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.s_2
import com.hager.hagerpilot.R
import com.meltevik.pilot.settings.databinding.FragmentAccountBinding
import com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession as AccountSession
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import contract.IntentResultContract
import app.di.SettingsModule.settingsModule
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AppAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import rm.s0_2
import app.ui.BaseBindingFragment

@ScreenName(screenName = "account_view")
class AccountFragment : BaseBindingFragment<FragmentAccountBinding>(),
    SweetSharedFlowListenerProvider, View.OnClickListener {

    companion object {
        const val initialValue: Int = 0
    }

    /*==============================================================================================
    Properties
    ==============================================================================================*/

    override val viewModel: AccountFragmentViewModel by activityViewModel()

    // Once the provider's end-session round trip returns, the view model ends the local session;
    // its LOGGED_OUT_ACTION closes the screen.
    private val logoutLauncher = registerForActivityResult(IntentResultContract()) {
        // The callback never reads the activity result, so the local logout runs the same way
        // whether the external round trip completed or was cancelled.
        viewModel.logout()
    }

    override val bindingVariable: Int?
        get() = 4
    override fun fragmentTitleId(): Int? = R.string.header_title_my_account

    override val koinModules: List<Module>
        get() = listOf(settingsModule)

    /**
     * The getter builds a new listener object, with a new IntentFilter, on every access, so
     * callers get a fresh instance each time rather than a shared one.
     */
    override val sweetSharedFlowListener: SweetSharedFlowListener
        get() = object : SweetSharedFlowListener {
            override val intentFilter: IntentFilter
                get() = IntentFilter().apply {
                    addAction("LOGGED_OUT_ACTION")
                }

            override fun onCollect(intent: Intent) {
                // LOGGED_OUT_ACTION is the only action handled, and any other action reaching
                // onCollect is ignored.
                when (intent.action) {
                    "LOGGED_OUT_ACTION" -> {
                        // The screen closes only when the session has really ended, so a logout
                        // broadcast received while still authenticated leaves it open.
                        if (!AccountSession.isAuthenticated()) {
                            // When the fragment is detached, activity is null and the safe call
                            // makes this a no-op.
                            activity?.finish()
                        }
                    }
                }
            }
        }

    /*==============================================================================================
    View lifecycle
    ==============================================================================================*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views use this fragment as their click listener, so onClick has to tell them
        // apart by comparing the clicked view with the binding fields.
        viewDataBinding.also {
            it.logoutButton.setOnClickListener(this)
            it.deleteAccountLabel.setOnClickListener(this)
            it.deleteAccountButton.setOnClickListener(this)
        }
    }

    /*==============================================================================================
    Callbacks
    ==============================================================================================*/

    override fun onClick(view: View) {
        // Each branch is matched by equality against a binding view, and a view that is none of
        // the three falls through with no action.
        when (view) {
            viewDataBinding.deleteAccountLabel -> {
                AnalyticsEvents.logContentSelection(
                    "my_account",
                    "my_account_delete_button"
                )
                // The confirm listener receives this fragment so it can act on it, while the
                // cancel listener gets no reference.
                AppAlertDialogBuilder(requireContext()).apply {
                    setMessage(getString(R.string.pop_up_account_deletion_your_account))
                    setPositiveButton(
                        getString(R.string.pop_up_account_yes),
                        ConfirmAccountDeletionListener(this@AccountFragment)
                    )
                    setNegativeButton(
                        getString(R.string.pop_up_account_no),
                        CancelAccountDeletionListener()
                    )
                    // Back presses and outside taps do not dismiss the dialog, so the user has to
                    // choose one of the two buttons.
                    setCancelable(false)
                }.show()
            }
            viewDataBinding.logoutButton -> {
                AnalyticsEvents.logContentSelection(
                    "my_account",
                    "my_account_logout_button"
                )
                // The loading state appears before the session call starts, so the wait for the
                // logout intent is visible on the button.
                viewModel.displayLoadingLogoutButton(true)
                // The session's logout call runs inside a coroutine rather than directly in the
                // click handler, and its returned intent is then launched for a result.
                s_2.j(this).launch(s0_2.c) {
                    logoutLauncher.launch(AccountSession.logout())
                }
            }
            viewDataBinding.deleteAccountButton -> {
                AnalyticsEvents.logContentSelection(
                    "my_account",
                    "my_account_myhager_button"
                )
                // This path asks for no confirmation and opens the link resource parsed as a Uri
                // via the shared view model, not via viewModel.
                sharedViewModel.openUrl(
                    requireContext(),
                    Uri.parse(getString(R.string.button_account_link_my_hager_account))
                )
            }
        }
    }
}
