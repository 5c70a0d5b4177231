package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items: [itemHSpacing] on their left and right, [itemVSpacing] above and below.
 */
class SpacingItemDecoration(
    private val itemHSpacing: Int,
    private val itemVSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(itemHSpacing, itemVSpacing, itemHSpacing, itemVSpacing)
    }
}
