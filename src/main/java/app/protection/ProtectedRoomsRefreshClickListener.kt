/*
 * Clicks on the attached view refresh the rooms fragment's view model, passing true.
 */
package app.protection

import android.view.View

class ProtectedRoomsRefreshClickListener(private val fragment: EditProtectedRoomsAppliancesFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.refreshViewModel(true)
    }
}
