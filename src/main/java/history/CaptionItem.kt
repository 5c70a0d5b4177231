/*
 * Shows a fixed string resource as a caption row in the shared event message layout, whose root is
 * the TextView that bind fills.
 */
package history

import android.widget.TextView
import androidx.annotation.StringRes
import com.hager.hagerpilot.R
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The caption under a history list, e.g. "last 16 trips".
 */
class CaptionItem(@StringRes val caption: Int) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_event_message

    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding.root as TextView).setText(caption)
    }

    /**
     * Resource ids are compared, not the resolved text, so two ids with the same wording still
     * count as different content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is CaptionItem && other.caption == caption
}
