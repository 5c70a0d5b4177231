/*
 * Shows update recommendations for a Bluetooth device. A banner click opens Bluetooth or location
 * settings, and the progress button starts the update activity with the device address and name
 * from the view model scoped to the host activity. The fragment also supplies a shared-flow
 * listener that finishes the host activity when an intent with the close-recommendations action is
 * collected. Both clicks go through one onClick, and its listeners are set in onViewCreated.
 */
package app.update.transfer

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.di.UpdateModule.updateModule
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.update.databinding.FragmentRecommendationsBinding
import com.meltevik.pilot.update.viewmodel.fragment.RecommendationsFragmentViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import app.pilot.account.ActivityIntents
import app.analytics2.ScreenName
import app.ui.BluetoothPermissionFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "update_recommendations_view")
class RecommendationsFragment : BluetoothPermissionFragment<FragmentRecommendationsBinding>(),
    SweetSharedFlowListenerProvider, View.OnClickListener {

  override val viewModel: RecommendationsFragmentViewModel by activityViewModel()

  /**
   * The title is the device name argument, so it is null when the fragment has no arguments or no
   * such extra.
   */
  override fun fragmentTitle(): String? = arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA")

  override fun onClick(view: View) {
    when (view) {
      viewDataBinding.itemBanner.root -> openBluetoothOrLocationSettings()
      viewDataBinding.progressButton -> {
        // Unlike the push-to-test screen, no flags are set and this activity is not finished, so
        // it stays on the back stack beneath the update screen.
        ActivityIntents.ActivityTarget.UpdateActivityTarget.instance.intent.apply {
          putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", viewModel.btAddress)
          putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", viewModel.btName)
          startActivity(this)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewDataBinding) {
      progressButton.setOnClickListener(this@RecommendationsFragment)
      itemBanner.root.setOnClickListener(this@RecommendationsFragment)
    }
  }

  override val koinModules: List<Module> get() {
    return listOf(updateModule)
  }

  override val bindingVariable: Int? get() = 4


  override val bluetoothViewModel: BaseTyneViewModel get() = viewModel

  /**
   * Being a getter, each read builds a new listener object. Its filter admits only the close
   * action, which onCollect then matches again.
   */
  override val sweetSharedFlowListener: SweetSharedFlowListener get() {
    return object : SweetSharedFlowListener {
      override val intentFilter: IntentFilter? get() {
        return IntentFilter().apply {
          addAction("CLOSE_RECOMMENDATIONS_ACTIVITY_ACTION")
        }
      }

      override fun onCollect(intent: Intent) {
        when (intent.action) {
          "CLOSE_RECOMMENDATIONS_ACTIVITY_ACTION" -> {
            // activity is null once the fragment is detached, and then nothing happens.
            activity?.finish()
          }
        }
      }
    }
  }
}
