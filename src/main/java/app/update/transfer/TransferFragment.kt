/*
 * Runs the firmware transfer screen. It spins a loading image without end and asks for Bluetooth
 * permissions each time the fragment starts. Each progress state from the activity-scoped view
 * model goes to a TransferStateHandler that wraps this fragment. The succeed, diagnostic and
 * cancel buttons each start a different activity carrying the device address and name, then finish
 * the host activity. The rotation animator is built lazily from the binding, so it must first be
 * read after the view exists; onDestroyView cancels it only if it was ever created.
 */
package app.update.transfer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.asLiveData
import app.analytics2.AnalyticsEvents
import app.analytics2.ScreenName
import app.di.UpdateModule.updateModule
import app.pilot.account.ActivityIntents
import app.ui.BluetoothPermissionFragment
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.update.databinding.FragmentTransferBinding
import com.meltevik.pilot.update.viewmodel.fragment.TransferFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.inject
import org.koin.core.module.Module

@ScreenName(screenName = "update_view")
class TransferFragment : BluetoothPermissionFragment<FragmentTransferBinding>(),
    Animator.AnimatorListener, View.OnClickListener {

    @JvmField
    val rotationAnimator = lazy {
        ObjectAnimator.ofFloat(
            binding.loadingImage,
            View.ROTATION,
            DEFAULT_VALUE.toFloat(),
            360f
        ).setDuration(3500).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Holds the Koin Lazy, so no Vibrator is resolved until its value is first read.
     */
    @JvmField
    val vibratorLazy = inject<Vibrator>()

    private val binding: FragmentTransferBinding
        get() = viewDataBinding

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * btAddress and btName.
     */
    override val viewModel: TransferFragmentViewModel by activityViewModel()

    override val bindingVariable: Int? get() = 4

    override val koinModules: List<Module>
        get() = listOf(updateModule)

    /**
     * The device's name, as the recommendations screen before it shows.
     */
    override fun fragmentTitle(): String? = arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA")

    override fun onBackPressed(): Boolean {
        return false
    }

    override val bluetoothViewModel: BaseTyneViewModel
        get() = viewModel

    /**
     * Runs on every start, not only the first, so permissions are asked for again after the
     * fragment returns from the background.
     */
    override fun onStart() {
        super.onStart()
        requestBluetoothPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started before the observers are attached, so the spinner runs from the first frame.
        rotationAnimator.value.start()

        binding.succeedBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.diagnosticBtn.setOnClickListener(this)

        // One handler is built for each view. Observing with viewLifecycleOwner stops the updates
        // once the view is destroyed.
        viewModel.getProgressState().observe(
            viewLifecycleOwner, TransferStateHandler(
                this
            )::invoke
        )

        // The empty observer keeps this LiveData active for the view's lifetime without reacting
        // to its values here.
        viewModel.btPermissionsGranted.observe(viewLifecycleOwner) { }
    }

    override fun onDestroyView() {
        // The isInitialized() check avoids building the animator, and reading the binding, just to
        // cancel it.
        if (rotationAnimator.isInitialized()) rotationAnimator.value.cancel()
        super.onDestroyView()
    }

    /**
     * When an animation this fragment listens to ends, the view model is asked to show the succeed
     * button.
     */
    override fun onAnimationEnd(p0: Animator) {
        viewModel.displaySucceedButton(true)
    }

    override fun onAnimationStart(p0: Animator) {
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

    /**
     * The clicked view is matched against the binding's buttons, and any other view is ignored.
     * Succeed and cancel clear the back stack through their flags, while diagnostic keeps the
     * default flags.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.succeedBtn -> {
                AnalyticsEvents.logContentSelection("transfer", "transfer_done")
                val intent = ActivityIntents.ActivityTarget.PushToTestActivityTarget.instance.intent
                // Plain assignment replaces any flags the shared target intent already had.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", viewModel.btAddress)
                intent.putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", viewModel.btName)
                startActivity(intent)
                activity?.finish()
            }

            binding.diagnosticBtn -> {
                AnalyticsEvents.logContentSelection("diagnostic", "transfer_ble_failed")
                val intent = ActivityIntents.ActivityTarget.WelleRixStepActivityTarget.instance.intent
                intent.putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", viewModel.btAddress)
                intent.putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", viewModel.btName)
                // The cast picks the Bundle overload of putExtra, so the key is present with a
                // null value.
                intent.putExtra("DIAGNOSTIC_GUIDE_ANSWER_ACTION", null as Bundle?)
                startActivity(intent)
                activity?.finish()
            }

            binding.cancelBtn -> {
                val intent = ActivityIntents.ActivityTarget.ProductEventHistoryPagerActivityTarget.instance.intent
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", viewModel.btAddress)
                intent.putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", viewModel.btName)
                startActivity(intent)
                activity?.finish()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Gives outside code access to the otherwise private binding.
         */
        @JvmStatic
        fun bindingOf(fragment: TransferFragment): FragmentTransferBinding = fragment.binding
    }

}
