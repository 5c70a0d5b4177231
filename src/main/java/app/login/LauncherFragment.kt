/*
 * Shows a launcher screen with two tappable entry items and a profile and settings menu, and
 * reacts to intents delivered through a shared flow listener. The listener's filter carries a
 * category equal to instanceTag, the same value handed to the view model in onViewCreated, so only
 * intents tagged with that category reach onCollect. Login and logout open activities through
 * result launchers registered when the fragment is constructed, and a loading indicator is shown
 * while those intents are being obtained. The protectionRequested flag links the flows: the second
 * item sets it, menu choices clear it, and a later logged-in event reads it to choose between
 * opening protection and greeting the user.
 */
package app.login

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import app.analytics2.ScreenName
import app.di.LauncherModule
import app.pilot.account.ActivityIntents.ActivityTarget
import app.ui.BaseBindingFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.meltevik.pilot.launcher.databinding.FragmentLauncherBinding
import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import com.hager.hagerpilot.launcher.R as LauncherR
import com.hager.hagerpilot.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import rm.s0_2

/**
 * Launcher screen: handles the profile and settings menu, the two entry items and the
 * login, logout and protection flows.
 */
@ScreenName(screenName = "launcher_view")
class LauncherFragment : BaseBindingFragment<FragmentLauncherBinding>(),
    SweetSharedFlowListenerProvider, MenuProvider, View.OnClickListener {

    /**
     * Becomes true only when the second item is tapped and false only on the profile or settings
     * menu choices; the logged-in branch reads it but does not reset it, so it stays set across
     * later logins until a menu choice clears it.
     */
    private var protectionRequested = false

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

    override val viewModel: LauncherFragmentViewModel by activityViewModel()
    /**
     * Both launchers are created in field initializers so registration happens during
     * construction, which AndroidX requires before the fragment reaches the started state; calling
     * registerForActivityResult later would throw.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultListenerOk(this))
    private val logoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultListenerLogout(this))

    override val bindingVariable: Int? = 4

    override val koinModules: List<org.koin.core.module.Module>
        get() = listOf(LauncherModule.launcherModule)

    //region Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the ViewModel's fragment host identity hashcode
        viewModel.fragmentHostIdentityHashcode = instanceTag

        // Passing viewLifecycleOwner removes the menu provider when the view is destroyed, so menu
        // items are not added twice after the view is recreated.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Set listener on each item
        viewDataBinding.firstItem.root.setOnClickListener(this)
        // Both items share this fragment as listener; onClick tells them apart by comparing the
        // clicked view with each item's root.
        viewDataBinding.secondItem.root.setOnClickListener(this)
    }

    //endregion

    //region Receiver
    override val sweetSharedFlowListener: SweetSharedFlowListener
        get() = object : SweetSharedFlowListener {
            // The getter builds a new listener and filter on each access, so every caller gets its
            // own instance with the current instanceTag.
            override val intentFilter: IntentFilter = IntentFilter().apply {
                this.addAction("LOGIN_ACTION")
                this.addAction("LOGGED_IN_ACTION")
                this.addAction("LOGOUT_ACTION")
                this.addAction("OUTDATED_GTU_STATUS_ACTION")
                this.addAction("SHOW_OFFLINE_ALERT_ACTION")
                this.addAction("PROTECTION_INTENT_ACTION")
                this.addCategory(instanceTag)
            }

            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    "LOGGED_IN_ACTION" -> {
                        // Without an authenticated session neither protection nor the greeting is
                        // shown; the branch only hides the loading indicator.
                        if (SweetMyHagerSession.isAuthenticated()) {
                            if (protectionRequested)
                                startActivity(viewModel.getProtectionIntent())
                            else Snackbar.make(
                                viewDataBinding.root,
                                getString(
                                    R.string.tyne_snackbar_hello_you_are_logged_in,
                                    SweetMyHagerSession.getGivenName()
                                ),
                                Snackbar.LENGTH_LONG
                            ).apply {
                                this.view.backgroundTintList =
                                    ColorStateList.valueOf(
                                        resources.getColor(
                                            R.color.hgs_ui_toolkit_congress_blue,
                                            activity?.theme
                                        )
                                    )
                                this.show()
                            }
                        }
                        // Runs on every logged-in event, authenticated or not, so this is where a
                        // spinner left on by a login flow is turned off.
                        viewModel.displayLoading(false)
                    }

                    "LOGIN_ACTION" -> {
                        viewModel.displayLoading(true)

                        // If no auth intent is returned, loading is cleared at once; otherwise the
                        // indicator stays visible while the login activity runs, since this branch
                        // does not hide it.
                        lifecycleScope.launch(s0_2.c) {
                            SweetMyHagerSession.getAuthIntent()?.let {
                                loginLauncher.launch(it)
                            } ?: viewModel.displayLoading(false)

                        }
                    }

                    "LOGOUT_ACTION" -> {
                        viewModel.displayLoading(true)

                        lifecycleScope.launch(s0_2.c) {
                            SweetMyHagerSession.logout()?.let {
                                logoutLauncher.launch(it)
                            } ?: run {
                                // A null logout intent means no activity is started, so the
                                // failure is logged and the spinner is cleared here instead.
                                kp.a_2.a.d("Failed to create logout intent")
                                viewModel.displayLoading(false)
                            }
                        }
                    }

                    "PROTECTION_INTENT_ACTION" -> (intent.getParcelableExtra<Parcelable>(
                        "PROTECTION_INTENT_EXTRA"
                    ) as? Intent)?.let { p ->
                        startActivity(p)
                    }

                    "SHOW_OFFLINE_ALERT_ACTION" -> MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.tyne_popup_gdpr_no_internet_connection)
                        .setNegativeButton(
                            R.string.tyne_popup_button_gdpr_no_internet_connection,
                            CancelDialogListener()
                        ).setCancelable(false)
                        .show()

                    "OUTDATED_GTU_STATUS_ACTION" ->
                        startActivity(ActivityTarget.CguActivityTarget.instance.intent)
                }
            }
        }
    //endregion

    override fun onClick(view: View) {
        // Views other than the two item roots fall through both cases and are ignored.
        when (view) {
            viewDataBinding.firstItem.root ->
                startActivity(ActivityTarget.PilotHomeActivityTarget.instance.intent)

            viewDataBinding.secondItem.root -> {
                // The flag is set before goToProtection so that a logged-in event arriving after a
                // login opens the protection intent instead of the greeting.
                protectionRequested = true
                viewModel.goToProtection()
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(LauncherR.menu.launcher_menu_items, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for the two handled items and false for anything else, leaving unknown
        // items to other menu providers.
        return when (menuItem.itemId) {
            LauncherR.id.action_profile -> {
                // Clearing the flag makes a login started from the profile item end with the
                // greeting snackbar, not the protection screen.
                protectionRequested = false

                // An authenticated user goes straight to the account screen; otherwise the same
                // login path as the login action is taken, with loading shown until an intent is
                // launched or turns out to be null.
                if (SweetMyHagerSession.isAuthenticated())
                    startActivity(ActivityTarget.AccountActivityTarget.instance.intent)
                else {
                    viewModel.displayLoading(true)

                    lifecycleScope.launch(s0_2.c) {

                        SweetMyHagerSession.getAuthIntent()?.let { loginIntent ->
                            loginLauncher.launch(loginIntent)
                        } ?: viewModel.displayLoading(false)

                    }
                }
                true
            }
            LauncherR.id.action_settings -> {
                // Cleared here too, so leaving for settings cancels a protection request made
                // earlier from the second item.
                protectionRequested = false
                startActivity(ActivityTarget.SettingsActivityTarget.instance.intent)
                true
            }
            else -> false
        }
    }
}
