/*
 * Forwards each click on the attached view to refreshViewModel(true) on the history fragment's
 * view model.
 */
package app.protection

import android.view.View
import com.meltevik.pilot.afdd.fragment.ProductHistoryFragment

class HistoryRefreshClickListener(private val fragment: ProductHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.refreshViewModel(true)
    }
}
