/*
 * Asks for the Bluetooth-related runtime permissions and reports each outcome to the
 * activity-scoped BaseTyneViewModel as a PermissionState. requestBluetoothPermissions picks the
 * permission set and request code from the Android version. onRequestPermissionsResult maps the
 * system's answer for that code to Granted, Denied or NeverAskAgain.
 * openBluetoothOrLocationSettings reads the current error banner to decide which system screen to
 * open.
 */
package app.ui

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import app.permission.PermissionState
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base fragment who checks for Bluetooth permissions.
 */
abstract class BluetoothPermissionFragment<B: ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * Lazy loaded instance of the ViewModel, scoped to the hosting activity.
     */
    private val viewModelLazy3 = activityViewModel<BaseTyneViewModel>()

    /**
     * Fragment's ViewModel.
     */
    open val bluetoothViewModel: BaseTyneViewModel
        get() = viewModelLazy3.value

    /**
     * Points the base viewModel at the same activity-scoped instance, so both names refer to one
     * object.
     */
    override val viewModel: SweetViewModel get() = this.bluetoothViewModel


    /**
     * Request the Bluetooth permissions depending on the Android version.
     */
    fun requestBluetoothPermissions() {
        // Android 12 (API 31) and up use BLUETOOTH_PERMISSIONS with request code 0, and older
        // versions use LOCATION_PERMISSIONS with code 1; onRequestPermissionsResult relies on
        // these codes to tell the two sets apart.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // When fp.a_2.a returns true for the set, Granted is sent at once and no system prompt
            // is requested.
            if(fp.a_2.a(requireActivity(), *GatewayItemsObserver.BLUETOOTH_PERMISSIONS)) {
                bluetoothViewModel.notifyBluetoothPermissions(PermissionState.Granted)
            } else {
                requestPermissions(GatewayItemsObserver.BLUETOOTH_PERMISSIONS, 0)
            }
        } else {
            if(fp.a_2.a(requireActivity(), *GatewayItemsObserver.LOCATION_PERMISSIONS)) {
                bluetoothViewModel.notifyBluetoothPermissions(PermissionState.Granted)
            } else {
                requestPermissions(GatewayItemsObserver.LOCATION_PERMISSIONS, 1)
            }
        }
    }

    /**
     * Open the settings of any missing element (Bluetooth or Location).
     */
    fun openBluetoothOrLocationSettings(){
        // The banner value is compared by equality with the two known banners, so any other value,
        // null included, opens nothing.
        val bannerContent = bluetoothViewModel.errorBannerModel.value

        if (bannerContent == bluetoothViewModel.errorBannerBluetooth){
            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else if (bannerContent == bluetoothViewModel.errorBannerLocation){
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Callback when permission are asked and the result is available.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as after a cancelled prompt, counts as denied, and a single
        // denied entry makes the whole set denied.
        val isGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (requestCode == 0) {
            if (!isGranted) {
                // After a denial, if no permission in the set still warrants a rationale, the
                // system will not prompt again, so NeverAskAgain is reported instead of Denied.
                val rawStatusShowDialog = GatewayItemsObserver.BLUETOOTH_PERMISSIONS.any(this::shouldShowRequestPermissionRationale)
                if(!rawStatusShowDialog) {
                    bluetoothViewModel.notifyBluetoothPermissions(PermissionState.NeverAskAgain)
                } else {
                    bluetoothViewModel.notifyBluetoothPermissions(PermissionState.Denied)
                }
            } else {
                bluetoothViewModel.notifyBluetoothPermissions(PermissionState.Granted)
            }
        } else if (requestCode == 1){
            if (!isGranted) {
                val rawStatusShowDialog = GatewayItemsObserver.LOCATION_PERMISSIONS.any(this::shouldShowRequestPermissionRationale)
                if(!rawStatusShowDialog) {
                    kp.a_2.a.d("Location permission will be never ask again")
                    bluetoothViewModel.notifyBluetoothPermissions(PermissionState.NeverAskAgain)
                } else {
                    kp.a_2.a.d("Location permission is not granted")
                    bluetoothViewModel.notifyBluetoothPermissions(PermissionState.Denied)
                }
            } else {
                bluetoothViewModel.notifyBluetoothPermissions(PermissionState.Granted)
            }
        }
    }
}
