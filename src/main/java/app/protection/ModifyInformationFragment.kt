/*
 * Edits an installation's information. A tap on either drop-down launches the rooms/appliances
 * picker activity with the Bluetooth address, the protected type and the current list, and
 * ProtectedResultCallback receives the result. Submit hides the keyboard and passes both picker
 * values to updateInstallation. Broadcasts from the shared flow either close the host activity or
 * show an error dialog. The retry button on the error layout reloads the view model.
 */
package app.protection

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import afdd.AfddDependencies
import app.di.AfddModule.provideAfddModule
import app.ui.BluetoothPermissionFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hager.hagerpilot.R
import com.meltevik.pilot.afdd.databinding.FragmentModifyInformationBinding
import com.meltevik.pilot.afdd.view.DropDownListView
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyInformationFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import app.model.ProtectedType
import app.pilot.account.ActivityIntents.ActivityTarget.ProtectionRoomsAppliancesActivityTarget
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

class ModifyInformationFragment : BluetoothPermissionFragment<FragmentModifyInformationBinding>(),
	SweetSharedFlowListenerProvider,
	View.OnClickListener,
	DropDownListView.DropDownClickListener {

	override val bindingVariable = 4

	override val koinModules: List<Module>
		get() = listOf(provideAfddModule(AfddDependencies()))

	override val viewModel by activityViewModel<ModifyInformationFragmentViewModel>()

	override val bluetoothViewModel: BaseTyneViewModel
		get() = viewModel

	/**
	 * Registered in a field initializer because the Activity Result API requires registration
	 * before the fragment is created. Launches happen later, from onDropDownClick.
	 */
	private val resultLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
			ProtectedResultCallback(this))

	override fun onDropDownClick(view: View) {
		with(viewModel) {
			// Only the second drop-down means rooms. Any other caller, in practice the first
			// drop-down, is treated as appliances.
			val isRoom = (view === viewDataBinding.secondDropDown)
			ProtectionRoomsAppliancesActivityTarget.instance.intent.run {
				putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", btAddress)
				putExtra("PROTECTED_TYPE_EXTRA",
					if (isRoom) ProtectedType.Room else ProtectedType.Appliance)
				// The chosen list is read from the view model at click time and sent as an array
				// extra.
				val list = if (isRoom) protectedRooms.value else protectedAppliances.value
				putExtra("PROTECTED_LIST_EXTRA", list.toTypedArray())
				// Inside run, "this" is the intent, so the launcher starts it.
				resultLauncher.launch(this)
			}
		}
	}

	override fun onClick(view: View) {
		if (view === viewDataBinding.submitButton) {
			// Hides the soft keyboard through the submit button's window token before the values
			// are sent.
			val inputMethodManager =
				activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
			// Argument order is the second picker's value first, then the first picker's.
			viewModel.updateInstallation(viewDataBinding.secondPicker.currentValue,
				viewDataBinding.firstPicker.currentValue)
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		// The retry button sits in the nested loading-error layout.
		viewDataBinding.loadingErrorBinding.errorBinding.retryButton.setOnClickListener(ModifyInformationRetryListener(
			this))
		// Both drop-downs share this fragment as their listener, and onDropDownClick tells them
		// apart by identity.
		viewDataBinding.secondDropDown.listener = this
		viewDataBinding.firstDropDown.listener = this
		viewDataBinding.submitButton.setOnClickListener(this)
	}

	override fun fragmentTitleId() = R.string.header_modify_description

	override val sweetSharedFlowListener: SweetSharedFlowListener
		get() = object : SweetSharedFlowListener {

			override val intentFilter: IntentFilter
				get() = IntentFilter().apply {
					addAction("CLOSE_MODIFY_INFORMATION_ACTIVITY_ACTION")
					addAction("SHOW_DIALOG_ERROR_ACTION")
				}

			override fun onCollect(intent: Intent) {
				when (intent.action) {
					"CLOSE_MODIFY_INFORMATION_ACTIVITY_ACTION" -> activity?.finish()
					"SHOW_DIALOG_ERROR_ACTION" -> {
						//show alert dialog
						MaterialAlertDialogBuilder(requireContext()).apply {
							// The title string is parsed as HTML with flags 0, the legacy mode, so
							// any markup in it is rendered.
							val spanned: Spanned = HtmlCompat.fromHtml(
								getString(R.string.tyne_error_sorry), 0
							)
							setTitle(spanned)
							setMessage(getString(R.string.tyne_error_an_error_occurred))
							setNegativeButton(getString(R.string.tyne_button_ok),
								CancelDialogListener())
							// The dialog ignores back presses and outside taps, so only the OK
							// button closes it.
							setCancelable(false)
							show()
						}
					}
				}
			}
		}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
