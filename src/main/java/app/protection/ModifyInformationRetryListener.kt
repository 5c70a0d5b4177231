/*
 * Sends taps on the modify-information retry button to the view model as refreshViewModel(true).
 */
package app.protection

import android.view.View

internal class ModifyInformationRetryListener(private val modifyInformationFragment: ModifyInformationFragment) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		modifyInformationFragment.viewModel.refreshViewModel(true)
	}
}
