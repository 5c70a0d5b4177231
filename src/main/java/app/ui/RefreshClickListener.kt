/*
 * Click listener that asks the given fragment's pilot ViewModel to refresh, passing true.
 */
package app.ui

import android.view.View

class RefreshClickListener(private val fragment: PilotFragment<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        this.fragment.pilotViewModel.refreshViewModel(true)
    }
}
