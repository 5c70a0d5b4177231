/*
 * Shows one resolved text in the shared event message layout; when the list is diffed, rows with
 * equal texts count as the same content.
 */
package feedback

import android.widget.TextView
import com.hager.hagerpilot.R
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import text.ResourceText

/**
 * A list row with a single message, e.g. "no trip" in the event history.
 */
class MessageItem(val text: ResourceText) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_event_message

    /**
     * The layout's root is itself the TextView, so the binding just wraps the view and bind casts
     * its root.
     */
    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding.root as TextView).text = text.resolve(viewBinding.root.context)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is MessageItem && other.text == text
}
