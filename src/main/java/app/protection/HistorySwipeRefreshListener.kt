/*
 * Answers the swipe-to-refresh gesture by calling refreshViewModel(true) on the history fragment's
 * view model, just as the click listener does.
 */
package app.protection

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meltevik.pilot.afdd.fragment.ProductHistoryFragment

class HistorySwipeRefreshListener(private val fragment: ProductHistoryFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshViewModel(true)
    }
}
