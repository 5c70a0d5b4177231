/*
 * Forwards swipe-to-refresh gestures on the event history screen to that fragment's view model as
 * refreshViewModel(true).
 */
package app.protection

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class EventHistoryRefreshListener(private val eventHistoryFragment: EventHistoryFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        eventHistoryFragment.viewModel.refreshViewModel(true)
    }
}
