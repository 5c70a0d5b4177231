/*
 * Shows a screen for entering a local server's gateway identifier and reacts to its view model,
 * which is scoped to the host activity. After the view is created, a collector mirrors the view
 * model's error code into the identifier field's error text while the fragment is started, and a
 * separate listener handles the button. A shared-flow listener ends the host activity when an
 * intent with the close action arrives.
 */
package home.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenName
import app.di.HomeModule
import app.ui.PilotFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.pilot.home.databinding.FragmentAddServerBinding
import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "add_server_view")
internal class AddServerFragment :
    PilotFragment<FragmentAddServerBinding>(),
    SweetSharedFlowListenerProvider {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance.
     */
    private val addServerViewModel: AddServerFragmentViewModel by activityViewModel()

    override fun fragmentTitleId(): Int? = R.string.title_local_entry

    override val rootView: View? = null

    override val viewModel: SweetViewModel
        get() = addServerViewModel

    override val pilotViewModel: BasePilotViewModel get() = addServerViewModel

    /**
     * Each read of this property builds a new listener object; its filter only admits the close
     * action.
     */
    override val sweetSharedFlowListener: SweetSharedFlowListener get() = object : SweetSharedFlowListener {

        override val intentFilter: IntentFilter?
            get() = IntentFilter().apply {
                addAction("CLOSE_ADD_SERVER_ACTIVITY_ACTION")
            }

        override fun onCollect(intent: Intent) {
            when (intent.action) {
                "CLOSE_ADD_SERVER_ACTIVITY_ACTION" -> {
                    // The safe call makes this a no-op when the fragment is not attached to an
                    // activity.
                    activity?.finish()
                }
            }
        }
    }

    // Id of the layout's data binding variable
    override val bindingVariable: Int? get() = 4

    override val koinModules: List<Module>
        get() = listOf(HomeModule.homeModule)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        viewDataBinding.progressButton.setOnClickListener(AddServerClickListener(this))
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled each time the view goes below STARTED and restarts from a
            // fresh collector when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                addServerViewModel.errorMessageVisibility.collect(ErrorVisibilityCollector())
            }
        }
    }

    private inner class ErrorVisibilityCollector : FlowCollector<Int> {
        override suspend fun emit(error: Int) {
            // An error code of 0 shows the local-server message; any other value clears the
            // field's error.
            viewDataBinding.gatewayIdentifierLayout.error = when (error) {
                LOCAL_ERROR_CODE -> resources.getString(R.string.text_error_message_local_server)
                else -> null
            }
        }
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        val LOCAL_ERROR_CODE = 0
    }
}
