/*
 * A gateway row for the home layout. It adds only the layout and its binding; payload handling,
 * click wiring and the check-alive emit all come from the base item.
 */
package app.gateway.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.pilot_home.R;
import com.meltevik.pilot.home.databinding.ItemHomeGatewayBinding;

import gateway.model.GatewayItemModel;

import zj.i_2;

public final class HomeGatewayItem extends BaseGatewayItem<ItemHomeGatewayBinding> {
    public HomeGatewayItem(GatewayItemModel gatewayItemModel) {
        super(gatewayItemModel);
        i_2.f("itemViewModel", gatewayItemModel);
    }

    @Override
    public final int getLayout() {
        return R.layout.item_home_gateway;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        // Binds the inflated row view instead of inflating a new one; the cast assumes the view
        // came from item_home_gateway.
        ItemHomeGatewayBinding itemHomeGatewayBinding = (ItemHomeGatewayBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", itemHomeGatewayBinding);
        return itemHomeGatewayBinding;
    }
}
