/*
 * Guides the user through the steps before a firmware update. A step flow from the view model
 * drives the animation, choosing the discharge clip or the charge clip. The latest step is cached
 * so the primary button can branch on it. The secondary button advances the step, and back presses
 * or the primary button leave firmware update mode. A shared-flow listener waits for
 * ACCEPT_UPDATE_BOOTLOADER_ACTION. It then clears the view model, broadcasts a request to close
 * the recommendations activity, starts the transfer activity with the device address and name, and
 * finishes the current activity.
 */
package app.update.transfer

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenName
import app.di.UpdateModule.updateModule
import app.pilot.account.ActivityIntents
import app.ui.BluetoothPermissionFragment
import com.hager.hagerpilot.afdd_firmware_update.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.update.databinding.FragmentUpdateBinding
import com.meltevik.pilot.update.viewmodel.fragment.UpdateFragmentViewModel
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "pre_update_view")
class UpdateFragment : BluetoothPermissionFragment<FragmentUpdateBinding>(), SweetSharedFlowListenerProvider, View.OnClickListener {

    override val viewModel: UpdateFragmentViewModel by activityViewModel()

    /**
     * Holds DischargeAFDD until the flow first emits, so a tap before that is handled as the
     * discharge step.
     */
    private var updateStep: UpdateFragmentViewModel.UpdateStep = UpdateFragmentViewModel.UpdateStep.DischargeAFDD

    private val binding: FragmentUpdateBinding
        get() = viewDataBinding

    override val bindingVariable: Int? get() = 4

    override val koinModules: List<Module>
        get() = listOf(updateModule)

    /**
     * A tap on the banner opens Bluetooth or location settings. Views other than the banner and
     * the two buttons fall through to Unit.
     */
    override fun onClick(view: View) {
        with(binding) {
            when (view) {
                banner.root -> openBluetoothOrLocationSettings()
                secondaryButton -> viewModel.next()
                // On the discharge step, the primary button opens the help link. On any later
                // step, it leaves update mode and closes the activity.
                primaryButton -> if (updateStep == UpdateFragmentViewModel.UpdateStep.DischargeAFDD) {
                    sharedViewModel.openUrl(
                        requireContext(),
                        Uri.parse(getString(com.hager.hagerpilot.R.string.tyne_url_I_need_help))
                    )
                } else {
                    viewModel.exitFirmwarePackageUpdateMode()
                    activity?.finish()
                }
                else -> Unit
            }
        }
    }

    override val bluetoothViewModel: BaseTyneViewModel
        get() = viewModel

    /**
     * Leaves update mode and returns true, but unlike the primary button it does not finish the
     * activity here.
     */
    override fun onBackPressed(): Boolean {
        viewModel.exitFirmwarePackageUpdateMode()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is cancelled when the fragment drops below STARTED and is launched again on
        // each start, so the animation is set again from whatever the flow emits then.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateStep.collect {
                    updateStep = it

                    with(binding) {
                        animation.run {
                            // The current clip is stopped before the new one is loaded, so every
                            // emission, even a repeat of the same step, replays its clip from the
                            // start.
                            cancelAnimation()
                            setAnimation(
                                if (updateStep == UpdateFragmentViewModel.UpdateStep.DischargeAFDD) {
                                    R.raw.animation_discharge
                                } else {
                                    R.raw.animation_charge
                                }
                            )
                            playAnimation()
                        }
                    }
                }
            }
        }

        // launch returns at once, so the click listeners are attached without waiting for any step
        // to arrive.
        with(binding) {
            secondaryButton.setOnClickListener(this@UpdateFragment)
            primaryButton.setOnClickListener(this@UpdateFragment)
            banner.root.setOnClickListener(this@UpdateFragment)
        }
    }

    override fun fragmentTitle(): String {
        // Falls back to an empty title when the argument or the name is missing.
        return arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA") ?: ""
    }

    /**
     * Each read builds a new listener and a new filter. Only ACCEPT_UPDATE_BOOTLOADER_ACTION is
     * registered and handled.
     */
    override val sweetSharedFlowListener: SweetSharedFlowListener get() {
        return object : SweetSharedFlowListener {
            override val intentFilter: IntentFilter get() = IntentFilter().apply {
                addAction("ACCEPT_UPDATE_BOOTLOADER_ACTION")
            }

            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    "ACCEPT_UPDATE_BOOTLOADER_ACTION" -> {
                        // The view model is cleared by hand before the screen is left.
                        viewModel.onCleared()
                        // Sends CLOSE_RECOMMENDATIONS_ACTIVITY_ACTION through the local shared
                        // flow on this fragment's lifecycle scope, so listeners for that action
                        // can close.
                        LocalSharedFlowManager.emit(
                            lifecycleScope,
                            Intent("CLOSE_RECOMMENDATIONS_ACTIVITY_ACTION")
                        )

                        // The same two extra keys carry the address and name that the other
                        // screens use.
                        val targetIntent = ActivityIntents.ActivityTarget.TransferActivityTarget.instance.intent
                        targetIntent.putExtra(
                            "BLUETOOTH_DEVICE_ADDRESS_EXTRA",
                            viewModel.btAddress
                        )
                        targetIntent.putExtra(
                            "BLUETOOTH_DEVICE_NAME_EXTRA",
                            viewModel.btName
                        )
                        startActivity(targetIntent)
                        activity?.finish()
                    }
                }
            }
        }
    }
}
