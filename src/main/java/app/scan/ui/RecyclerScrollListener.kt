package app.scan.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the "back to top" button of the device list once the list is scrolled down, and hides it
 * at the top.
 */
class RecyclerScrollListener(private val fragment: ScanFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.viewDataBinding.upExtendedFab.visibility =
            if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
    }
}
