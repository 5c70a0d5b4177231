/*
 * Runs a login screen in two steps, Login then Password, on the view model shared with the host
 * activity. The login button calls next() at the Login step and connect() at any later step. A
 * step observer animates the layout and moves focus to the password field. A shared-flow listener
 * reacts to three actions: it can close the activity, start the auth intent through an
 * activity-result launcher, or show a confirmation dialog whose buttons are handled by separate
 * listener classes. Those launcher callbacks and listeners call back into the internal suspend
 * methods at the bottom.
 */
package configurator

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.analytics2.ScreenName
import app.di.ConfiguratorModule
import app.ui.PilotFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hager.hagerpilot.R
import com.meltevik.pilot.configurator.databinding.FragmentLocalLoginBinding
import com.meltevik.pilot.configurator.viewmodel.LoginFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import timber.log.Timber

@ScreenName(screenName = "local_server_login_view")
class LocalLoginFragment : PilotFragment<FragmentLocalLoginBinding>(), SweetSharedFlowListenerProvider,
    View.OnClickListener {

    override val koinModules: List<Module>
        get() = listOf(ConfiguratorModule.configuratorModule)

    /**
     * Launchers must be registered while the fragment is being created, so they are set up at
     * field initialisation. This one passes its result to LoginResultCallback.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this))

    private val logoutLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ConfiguratorResultCallback(this)
        )

    /**
     * Views are matched by identity against the binding's views, and clicks from any other view
     * are ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            viewDataBinding.loginButton -> {
                // For example, the first tap at Login calls next(). If that moves the step to
                // Password, the observer below focuses the password field, and the next tap calls
                // connect().
                if (viewModel.getLoginStep().value == LoginFragmentViewModel.LoginStep.Login) {
                    viewModel.next()
                } else {
                    viewModel.connect()
                }
            }
            viewDataBinding.helpView -> {
                sharedViewModel.openLink(requireContext(), Uri.parse(getString(R.string.link_terms_of_use)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.helpView.setOnClickListener(this)
        viewDataBinding.loginButton.setOnClickListener(this)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each step
        // change animates layout changes inside rootLayout.
        viewModel.getLoginStep().observe(viewLifecycleOwner) { step: LoginFragmentViewModel.LoginStep ->
            TransitionManager.beginDelayedTransition(viewDataBinding.rootLayout, null)
            if (step == LoginFragmentViewModel.LoginStep.Password) {
                viewDataBinding.passwordInput.requestFocus()
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard as a consequence of the focus change rather
                // than an explicit user request.
                imm.showSoftInput(viewDataBinding.passwordInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override val bindingVariable: Int?
        get() = 4

    /**
     * activityViewModel gives this fragment the activity-scoped instance, so step and login state
     * are shared with the activity's other fragments.
     */
    override val viewModel: LoginFragmentViewModel by activityViewModel()

    override fun fragmentTitleId() = R.string.title_local_entry

    /**
     * The getter builds a new listener object on every access.
     */
    override val sweetSharedFlowListener: SweetSharedFlowListener
        get() = object : SweetSharedFlowListener {

            // Lists exactly the actions handled in onCollect, and the strings must match those
            // used by the emitters.
            override val intentFilter get() =
                IntentFilter().apply {
                    addAction("DIALOG_USER_WANTS_TO_LOGOUT_FROM_MY_HAGER_ACTION")
                    addAction("LOGIN_FRAGMENT_OPEN_LOGIN_WIDGET_ACTION")
                    addAction("CLOSE_LOGIN_ACTIVITY_ACTION")
                }

            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    "CLOSE_LOGIN_ACTIVITY_ACTION" -> {
                        activity?.finish()
                    }
                    "LOGIN_FRAGMENT_OPEN_LOGIN_WIDGET_ACTION" -> {
                        // The suspend launch runs in a coroutine on the IO dispatcher, tied to the
                        // fragment's lifecycle.
                        lifecycleScope.launch(Dispatchers.IO) {
                            launchAuthIntent()
                        }
                    }
                    "DIALOG_USER_WANTS_TO_LOGOUT_FROM_MY_HAGER_ACTION" -> {
                        // The dialog cannot be dismissed, so the user must choose. The negative
                        // button goes to PasswordStepClickListener and the positive one to
                        // LoginDialogClickListener.
                        val builder = MaterialAlertDialogBuilder(requireContext())
                        builder.setTitle(R.string.text_popup_comfirmation)
                        builder.setMessage(R.string.text_is_myhager_popup)
                        builder.setNegativeButton(
                            R.string.button_popup_local_connection,
                            PasswordStepClickListener(this@LocalLoginFragment)
                        )
                        builder.setPositiveButton(
                            R.string.button_popup_disconnect,
                            LoginDialogClickListener(this@LocalLoginFragment)
                        )
                        builder.setCancelable(false)
                        builder.show()
                    }
                }
            }
        }

    override val rootView: View?
        get() = null

    override val pilotViewModel: BasePilotViewModel
        get() = viewModel

    override fun onBackPressed(): Boolean {
        // Returns the negation of the view model's result, so true from the view model yields
        // false here.
        return !viewModel.onBackPressed()
    }

    /**
     * If the session returns no intent or throws, the loading state on the Next button is turned
     * off so the user can retry. Otherwise the result arrives in LoginResultCallback.
     */
    private suspend fun launchAuthIntent() {
        try {
            val intent = SweetMyHagerSession.getAuthIntent(viewModel.getLogin().value)
            if (intent != null)
                loginLauncher.launch(intent)
            else viewModel.displayLoadingNextButton(false)
        } catch (exp: Exception) {
            Timber.e(exp, "Failed to create auth intent")
            viewModel.displayLoadingNextButton(false)
        }
    }

    /**
     * A null intent launches nothing. Unlike launchAuthIntent, exceptions are not caught here and
     * reach the caller.
     */
    private suspend fun launchLogoutIntent() {
        val intent = SweetMyHagerSession.logout()
        if (intent != null)
            logoutLauncher.launch(intent)
    }

    /**
     * The session is signed out before auth starts. LOGGED_OUT_ACTION is emitted once the launch
     * call returns, not once auth completes.
     */
    internal suspend fun logoutThenLogin() {
        SweetMyHagerSession.signOut()
        launchAuthIntent()
        LocalSharedFlowManager.emit(lifecycleScope, Intent("LOGGED_OUT_ACTION"))
    }

    /**
     * The logout result goes to ConfiguratorResultCallback. Loading is hidden whether or not an
     * intent was launched.
     */
    internal suspend fun connectAndHideLoading() {
        launchLogoutIntent()
        viewModel.displayLoadingNextButton(false)
    }
}
