/*
 * Shows a screen whose progress button leaves the update flow for the product event history
 * screen. It passes on the Bluetooth device address and name held by the view model scoped to the
 * host activity. The click listener is wired in onViewCreated, and the update Koin module is
 * supplied for injection.
 */
package app.update.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.di.UpdateModule.updateModule
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.update.databinding.FragmentPushToTestBinding
import com.meltevik.pilot.update.viewmodel.fragment.PushToTestFragmentViewModel
import app.pilot.account.ActivityIntents
import app.analytics2.ScreenName
import app.ui.BluetoothPermissionFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "push_to_test_view")
class PushToTestFragment : BluetoothPermissionFragment<FragmentPushToTestBinding>(), View.OnClickListener {

  /**
   * Scoped to the host activity, so the device address and name are the same instance other
   * fragments of that activity obtain this way.
   */
  override val viewModel: PushToTestFragmentViewModel by activityViewModel()

  override fun onClick(view: View) {
    when (view) {
      viewDataBinding.progressButton -> {
        ActivityIntents.ActivityTarget.ProductEventHistoryPagerActivityTarget.instance.intent.apply {
          putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", viewModel.btAddress)
          putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", viewModel.btName)
          // CLEAR_TOP removes activities above an existing instance of the target. Finishing this
          // activity afterwards takes it off the back stack as well.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
          startActivity(this)
          activity?.finish()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewDataBinding.progressButton.setOnClickListener(this)
  }

  override fun fragmentTitleId(): Int? {
    return R.string.tyne_diagnostic_header_Update
  }

  override val koinModules: List<Module> get() {
    return listOf(updateModule)
  }

  override val bindingVariable: Int? get() = 4


  override val bluetoothViewModel: BaseTyneViewModel get() = viewModel

  override fun onBackPressed() = false

}
