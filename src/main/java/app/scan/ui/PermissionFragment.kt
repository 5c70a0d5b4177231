/*
 * Shows the bluetooth permission screen, where three buttons lead to the permission request, the
 * bluetooth enable prompt and the location settings page. Permissions are requested on every
 * start. Each value of the view model's btPermissionsGranted is passed to a
 * PermissionGrantedLambda built with this fragment. The activity-scoped view model is exposed as
 * both viewModel and bluetoothViewModel, so the state that onClick reads is the one the base
 * class's permission request works with.
 */
package app.scan.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.lifecycle.Observer

import app.analytics2.ScreenName
import app.di.ScanModule
import app.permission.PermissionState
import app.ui.BluetoothPermissionFragment

import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.scan.databinding.FragmentPermissionBinding
import com.meltevik.pilot.scan.viewmodel.fragment.PermissionFragmentViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "bluetooth_permission_view")
class PermissionFragment : BluetoothPermissionFragment<FragmentPermissionBinding>(),
    View.OnClickListener {
    override val bindingVariable: Int?
        get() = 4
    override val koinModules: List<Module>
        get() = listOf(ScanModule.scanModule)

    override fun fragmentTitleId(): Int? {
        return R.string.tyne_header_bluetooth_permission
    }

    /**
     * Scoped to the host activity, so other fragments in that activity that ask for this type
     * share its permission state.
     */
    private val permissionViewModel by activityViewModel<PermissionFragmentViewModel>()

    override fun onClick(v: View) {
        val binding = viewDataBinding
        if (v == binding.btPermissionsButton) {
            // Any other state, including no value yet, falls through to a normal permission
            // request below.
            if (bluetoothViewModel.btPermissions.value === PermissionState.NeverAskAgain) {
                // After a never-ask-again denial the permission dialog is no longer shown, so open
                // the app's settings page where the user can enable the bluetooth permissions.
                val appSettingsIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                appSettingsIntent.data = Uri.parse("package:" + context?.packageName)
                // NEW_TASK launches the settings page as its own task rather than inside this
                // app's task stack.
                appSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(appSettingsIntent)
            } else {
                // The base class issues the system permission request.
                requestBluetoothPermissions()
            }
        } else if (v == binding.bluetoothButton) {
            // Started with plain startActivity, so this fragment receives no result. A later
            // change is seen only through observed state or the next onStart.
            val enbBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivity(enbBtIntent)
        } else if (v == binding.locationButton) {
            // Opens the system location settings page so the user can change location there.
            val disableLocationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(disableLocationIntent)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, for example after returning
        // from a settings page, so permissions are checked again then.
        requestBluetoothPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and not
        // duplicated when the view is recreated.
        permissionViewModel.btPermissionsGranted.observe(
            viewLifecycleOwner,
            Observer(PermissionGrantedLambda(this)::invoke)
        )
        val binding = viewDataBinding
        binding.btPermissionsButton.setOnClickListener(this)
        binding.bluetoothButton.setOnClickListener(this)
        binding.locationButton.setOnClickListener(this)
    }

    override val viewModel: SweetViewModel
        get() = permissionViewModel
    override val bluetoothViewModel: BaseTyneViewModel
        get() = permissionViewModel
}
