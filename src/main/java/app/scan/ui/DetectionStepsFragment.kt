/*
 * Shows the detection steps screen, whose next button starts the scan activity. Bluetooth
 * permissions are requested again each time the fragment starts. Each value of the activity-scoped
 * view model's btPermissionsGranted is passed to an ExitOnDisabledLambda built with this fragment.
 * One view model instance serves as both viewModel and bluetoothViewModel, so the base class and
 * this screen read the same permission state.
 */
package app.scan.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import app.analytics2.ScreenName
import app.di.ScanModule
import app.pilot.account.ActivityIntents.ActivityTarget.ScanActivityTarget
import app.ui.BluetoothPermissionFragment

import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.scan.databinding.FragmentDetectionStepsBinding
import com.meltevik.pilot.scan.viewmodel.fragment.DetectionStepsFragmentViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "pairing_explanation_view")
class DetectionStepsFragment : BluetoothPermissionFragment<FragmentDetectionStepsBinding>(),
    View.OnClickListener {
    override val bindingVariable: Int?
        get() = 4
    override val koinModules: List<Module>
        get() = listOf(ScanModule.scanModule)

    override fun fragmentTitleId(): Int? {
        return R.string.tyne_title_detected_afdd
    }

    /**
     * Koin scopes this to the host activity, so any fragment in the same activity that asks for
     * this type gets the same instance.
     */
    private val detectionStepsViewModel by activityViewModel<DetectionStepsFragmentViewModel>()

    override fun onClick(v: View) {
        // Views are compared by reference to the bound button, so clicks from any other view do
        // nothing.
        if (v == viewDataBinding.nextButton) {
            startActivity(
                ScanActivityTarget.instance.intent
            )
        }
    }

    override fun onStart() {
        super.onStart()
        requestBluetoothPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.nextButton.setOnClickListener(this)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        detectionStepsViewModel.btPermissionsGranted.observe(
            viewLifecycleOwner,
            Observer(ExitOnDisabledLambda(this)::invoke)
        )
    }

    override val viewModel: SweetViewModel
        get() = detectionStepsViewModel
    override val bluetoothViewModel: BaseTyneViewModel
        get() = detectionStepsViewModel
}
