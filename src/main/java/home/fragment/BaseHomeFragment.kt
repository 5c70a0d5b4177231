/*
 * Base for home screens that receive intents from a shared-flow listener and pass them to the home
 * view model. The listener's filter takes this fragment's instanceTag as a category. The same tag
 * is written into the view model and, when a gateway is selected, into AppUtils.hostIdentity.
 * Configurator logout runs a session call on an IO coroutine, launches the intent it returns
 * through activityLauncher, and an OK result then calls viewModel.logout().
 */
package home.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.gateway.Gateway
import app.pilot.account.AccountCredentialStore
import app.pilot.account.ActivityIntents
import app.ui.PilotFragment
import app.util.AppUtils
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel.GatewayDisplayType
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.adapters.DataBindingAdapter

abstract class BaseHomeFragment<FragmentViewBinding : ViewDataBinding> : PilotFragment<FragmentViewBinding>(), SweetSharedFlowListenerProvider {

    /**
     * Registered in a property initializer because the result API must be set up before the
     * fragment reaches the created state.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LogoutResultCallback(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model the same instanceTag that the listener's filter uses as its
        // category.
        viewModel.fragmentHostIdentityHashcode = instanceTag
    }

    /**
     * The getter builds a new Listener, and with it a new filter, on every read.
     */
    final override val sweetSharedFlowListener: SweetSharedFlowListener get() = Listener()

    /**
     * Narrowed to the home view model type so the listener can call its gateway methods directly.
     */
    abstract override val viewModel: BaseHomeFragmentViewModel<*>

    /**
     * The home view model, under the name the screens override.
     */
    open val viewModel2: BaseHomeFragmentViewModel<*> get() = viewModel

    /**
     * Adapter of the screen's own gateway list; lazy because it needs the view's lifecycle owner.
     */
    val gatewaysAdapter by lazy { DataBindingAdapter(viewLifecycleOwner) }

    private class LogoutResultCallback(private val fragment: BaseHomeFragment<*>) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // Only RESULT_OK calls logout; a cancelled or other result leaves the view model
            // untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.logout()
            }
        }
    }

    inner class Listener internal constructor() : SweetSharedFlowListener {

        /**
         * Accepts only these seven actions and adds instanceTag as a category.
         */
        override val intentFilter: IntentFilter get() = IntentFilter().apply {
            addAction("DELETE_GATEWAY_ACTION")
            addAction("CHECK_IS_ALIVE_GATEWAY_ACTION")
            addAction("SELECT_GATEWAY_ACTION")
            addAction("DISPLAY_ERROR_VIEW_ACTION")
            addAction("OPEN_LOGIN_ACTIVITY_ACTION")
            addAction("DIALOG_USER_WANTS_TO_LOGOUT_FROM_MY_HAGER_ACTION")
            addAction("LOGOUT_FROM_CONFIGURATOR")
            addCategory(instanceTag)
        }

        /**
         * Every branch ends in Unit so the when yields Unit; any other action falls to else and is
         * ignored.
         */
        override fun onCollect(intent: Intent): Unit = when (intent.action) {
            "LOGOUT_FROM_CONFIGURATOR" -> {
                // With no serial number, credentials and the selected gateway are kept, but the
                // session logout below still runs.
                intent.getStringExtra("CONFIGURATOR_SERIAL_NUMBER_EXTRA")?.also { serialNumber ->
                    AccountCredentialStore.clearCredentials(serialNumber)
                    viewModel.forgetSelectedGateway(serialNumber)
                }
                // Runs the session logout on the IO dispatcher in the fragment's lifecycle scope;
                // a null intent launches nothing.
                lifecycleScope.launch(Dispatchers.IO) {
                    SweetMyHagerSession.logout()?.also {
                        activityLauncher.launch(it)
                    }
                }
                Unit
            }
            "SELECT_GATEWAY_ACTION"       -> {
                (intent.getSerializableExtra("SELECTED_GATEWAY_EXTRA") as? Gateway)?.also { gateway ->
                    (intent.getSerializableExtra("GATEWAY_DISPLAY_TYPE_EXTRA") as GatewayDisplayType).also {
                        // The gateway extra is read with as?, so a missing one skips the branch.
                        // The display type uses a plain cast, so it must be present whenever a
                        // gateway is. The host identity is set before the configurator opens.
                        AppUtils.hostIdentity = instanceTag
                        viewModel.openConfigurator(gateway, it)
                    }
                }
                Unit
            }
            "DISPLAY_ERROR_VIEW_ACTION"   -> {
                (intent.getSerializableExtra("DISPLAY_ERROR_VIEW_GATEWAY_EXTRA") as? Gateway)?.also { gateway ->
                    (intent.getSerializableExtra("GATEWAY_DISPLAY_TYPE_EXTRA") as GatewayDisplayType).also {
                        // Same extra rules as selection, but the gateway comes from its own
                        // error-view key.
                        viewModel.onOpenConfigurationFailed(gateway, it)
                    }
                }
                Unit
            }
            "OPEN_LOGIN_ACTIVITY_ACTION"  -> {
                ((intent.getSerializableExtra("SELECTED_GATEWAY_EXTRA") as? Gateway)?.also { gateway ->
                    ActivityIntents.ActivityTarget.LoginActivityTarget.instance.intent.apply { putExtra("SELECTED_GATEWAY_EXTRA", gateway) }
                        .also { this@BaseHomeFragment.startActivity(it) }
                })
                // Starts the login activity with the gateway under the same extra key; without a
                // gateway nothing starts.
                Unit
            }
            "CHECK_IS_ALIVE_GATEWAY_ACTION" -> {
                (intent.getSerializableExtra("CHECK_IS_ALIVE_GATEWAY_EXTRA") as? Gateway)?.also { gateway ->
                    (intent.getSerializableExtra("GATEWAY_DISPLAY_TYPE_EXTRA") as GatewayDisplayType).also {
                        // Follows the same gateway and display-type rules as selection.
                        viewModel.checkIsAlive(gateway, it)
                    }
                }
                Unit
            }
            "DELETE_GATEWAY_ACTION"       -> {
                (intent.getSerializableExtra("DELETED_GATEWAY_AT_POSITION_EXTRA") as? Gateway)?.also(viewModel::deleteGateway)
                Unit
            }
            else                          -> Unit
        }
    }

}
