package app.ui.afdd

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.model2.DeviceItemModel
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.databinding.ItemAfddBinding
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import status.ConnectionState

/**
 * One device card of the device lists (item_afdd). The first full bind of a connected device asks
 * its screen, through AFDD_FIRMWARE_STATUS_ACTION with the model in AFDD_MODEL_EXTRA, to read the
 * device's information and firmware status.
 *
 * @param isHistoryItem true for the cards of the product history list, false for the scan list.
 */
class AfddListItem(val model: DeviceItemModel, val isHistoryItem: Boolean) : BindableItem<ItemAfddBinding>() {

    val data: DeviceItemModel get() = model

    private val eventScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var informationRequested = false

    override fun getLayout(): Int = R.layout.item_afdd

    override fun initializeViewBinding(view: View): ItemAfddBinding =
        DataBindingUtil.bind<ItemAfddBinding>(view)!!

    override fun bind(viewBinding: ItemAfddBinding, position: Int) {
        viewBinding.setVariable(4, model)
        viewBinding.executePendingBindings()
        if (!informationRequested && model.connectionStatus == ConnectionState.Connected) {
            informationRequested = true
            val intent = Intent("AFDD_FIRMWARE_STATUS_ACTION")
            intent.putExtra("AFDD_MODEL_EXTRA", model)
            LocalSharedFlowManager.emit(eventScope, intent)
        }
    }

    override fun bind(viewBinding: ItemAfddBinding, position: Int, payloads: List<Any>) {
        // A payload only redraws the card from the changed model.
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
        } else {
            viewBinding.setVariable(4, model)
            viewBinding.executePendingBindings()
        }
    }
}
