/*
 * Shows a terms screen whose agree button signs the user out at the session provider and then runs
 * sign-in again. The agree click asks SweetMyHagerSession for a logout intent in a coroutine and
 * starts it through logoutLauncher, whose result calls viewModel.logout. The shared-flow listener
 * collects LOGIN_ACTION and LOGGED_IN_ACTION intents; both fetch an auth intent and start
 * loginLauncher, whose result reaches viewModel.updateUserAuthorization. The same instanceTag is
 * used as the filter category and handed to the view model, which is shared with the activity and
 * also serves as the Bluetooth view model.
 */
package cgu.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.di.CGUModule
import app.analytics2.ScreenName
import com.meltevik.pilot.cgu.databinding.FragmentCguBinding
import com.meltevik.pilot.cgu.viewmodel.fragment.CGUFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import app.ui.BluetoothPermissionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@ScreenName(screenName = "updated_gtu_view")
class CGUFragment : BluetoothPermissionFragment<FragmentCguBinding>(),
    SweetSharedFlowListenerProvider, View.OnClickListener {

    /**
     * A getter, so the list is rebuilt on each read; it always holds only cguModule.
     */
    override val koinModules get() = listOf(CGUModule.cguModule)

    // Data binding variable id of the view model
    override val bindingVariable: Int? = 4

    /**
     * Koin's activityViewModel scopes the instance to the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    override val viewModel: CGUFragmentViewModel by activityViewModel()
    /**
     * Returns the same object, so the Bluetooth permission base class and this screen act on one
     * view model.
     */
    override val bluetoothViewModel: BaseTyneViewModel
        get() = viewModel

    override fun onClick(view: View) {
        // Confirm logout
        if (view == getViewDataBinding().agreeBtn) {
            // Loading is cleared below only when no logout intent comes back; otherwise it stays
            // on while the logout activity runs.
            viewModel.displayLoading(true)
            // Runs on the fragment's lifecycle scope, so the work is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                SweetMyHagerSession.logout()?.also { intent ->
                    logoutLauncher.launch(intent)
                } ?: run {
                    viewModel.displayLoading(false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the view model the same tag the listener's filter uses as its category.
        viewModel.fragmentHostIdentityHashcode = instanceTag
        getViewDataBinding().agreeBtn.setOnClickListener(this)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * A getter, so each read builds a new listener and, through its own getter, a new filter.
     */
    override val sweetSharedFlowListener: SweetSharedFlowListener
        get() = object : SweetSharedFlowListener {
            override val intentFilter: IntentFilter get() {
                val intentFilter = IntentFilter()
                intentFilter.addAction("LOGIN_ACTION")
                intentFilter.addAction("LOGGED_IN_ACTION")
                // Under standard IntentFilter matching, every category on an intent must be listed
                // here, so an intent carrying a different category is rejected.
                intentFilter.addCategory(instanceTag)
                return intentFilter
            }

            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    // Check authentication state
                    "LOGGED_IN_ACTION" -> {
                        // When already signed in, the flow is done and the host activity closes;
                        // otherwise it runs the same login request as LOGIN_ACTION.
                        if (SweetMyHagerSession.isAuthenticated()) {
                            activity?.finish()
                        } else {
                            // getStringExtra gives null when the extra is absent, and that null is
                            // passed on to getAuthIntent.
                            val email = intent.getStringExtra("LOGIN_EMAIL_EXTRA")
                            // Display loading
                            viewModel.displayLoading(true)

                            lifecycleScope.launch(Dispatchers.IO) {
                                // A null auth intent leaves nothing to launch, so only the loading
                                // state is cleared.
                                SweetMyHagerSession.getAuthIntent(email)?.also { intent ->
                                    loginLauncher.launch(intent)
                                } ?: run {
                                    viewModel.displayLoading(false)
                                }
                            }
                        }
                    }

                    "LOGIN_ACTION" -> {
                        // Same steps as the unauthenticated LOGGED_IN_ACTION branch, without the
                        // authentication check.
                        val email = intent.getStringExtra("LOGIN_EMAIL_EXTRA")
                        // Display loading
                        viewModel.displayLoading(true)

                        lifecycleScope.launch(Dispatchers.IO) {
                            SweetMyHagerSession.getAuthIntent(email)?.also { intent ->
                                loginLauncher.launch(intent)
                            } ?: run {
                                viewModel.displayLoading(false)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

    // Open login activity
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The response goes to the session, whose LOGGED_IN_ACTION closes the activity once
            // signed in; a cancelled login closes it at once.
            if (it.resultCode == Activity.RESULT_OK) viewModel.updateUserAuthorization(it.data!!) else activity?.finish()
        }

    /**
     * Both launchers are property initializers, so they are registered before the fragment is
     * created, as registerForActivityResult requires. Once logged out at the provider, the view
     * model signs out and asks for a sign-in with the user's email (LOGIN_ACTION).
     */
    private val logoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.logout()
        }
}
