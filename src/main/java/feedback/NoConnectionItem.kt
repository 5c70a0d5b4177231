/*
 * Reuses the event message layout to show a fixed offline text. A tap sends an intent with the
 * retry action through LocalSharedFlowManager, so the screen can load again.
 */
package feedback

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hager.hagerpilot.R
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A list row telling that the internet is offline; tapping it asks the screen to load again
 * (RETRY_ITEM_ACTION).
 */
class NoConnectionItem : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_event_message

    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val view = viewBinding.root as TextView
        view.setText(R.string.tyne_banner_internet_offline)
        // The view's context is cast to LifecycleOwner to get a scope for the emit; if the context
        // is not one, for example a wrapped context, the tap does nothing.
        view.setOnClickListener {
            (view.context as? LifecycleOwner)?.let { owner ->
                LocalSharedFlowManager.emit(owner.lifecycleScope, Intent("RETRY_ITEM_ACTION"))
            }
        }
    }

    /**
     * Every instance has the same content, so diffing never rebinds one offline row for another.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is NoConnectionItem
}
