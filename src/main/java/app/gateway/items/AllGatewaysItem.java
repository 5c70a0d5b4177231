/*
 * A gateway row for the all-gateways layout. It handles one payload of its own: a request that
 * only shows or hides a local error text from the model's displayErrorView flag. Every other
 * payload, and a full bind, goes to the base item.
 */
package app.gateway.items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.pilot_home.R;
import com.meltevik.pilot.home.databinding.ItemAllGatewaysBinding;

import gateway.model.GatewayItemModel;

import java.util.List;

import zj.i_2;

public final class AllGatewaysItem extends BaseGatewayItem<ItemAllGatewaysBinding> {
    public AllGatewaysItem(GatewayItemModel gatewayItemModel) {
        super(gatewayItemModel);
        i_2.f("itemViewModel", gatewayItemModel);
    }

    @Override
    public final int getLayout() {
        return R.layout.item_all_gateways;
    }

    @Override
    public final void k(ItemAllGatewaysBinding itemAllGatewaysBinding, int i, List<Object> list) {
        i_2.f("viewBinding", itemAllGatewaysBinding);
        i_2.f("payloads", list);
        // This check runs before the base class sees the list. A payload list holding this marker
        // and another one therefore updates only the error text.
        if (list.contains("DISPLAY_ERROR_VIEW_PAYLOAD")) {
            TextView textView = (TextView) itemAllGatewaysBinding.getRoot().findViewById(R.id.localErrorOpenConfiguratorTextView);
            if (textView != null) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                textView.setVisibility(this.model.displayErrorView ? 0 : 8);
            }
            itemAllGatewaysBinding.executePendingBindings();
            return;
        }
        super.k(itemAllGatewaysBinding, i, list);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        // Binds the already inflated row view instead of inflating a new layout.
        ItemAllGatewaysBinding itemAllGatewaysBinding = (ItemAllGatewaysBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", itemAllGatewaysBinding);
        return itemAllGatewaysBinding;
    }
}
