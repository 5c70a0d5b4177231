package app.gateway.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.pilot_home.R;
import com.meltevik.pilot.home.databinding.ItemHomeGatewayBinding;

import gateway.model.GatewayItemModel;

import zj.i_2;

/**
 * Home-screen gateway item. It keeps the base payload handling and differs only by layout.
 */
public final class HomeGatewayItem extends BaseGatewayItem<ItemHomeGatewayBinding> {
    public HomeGatewayItem(GatewayItemModel gatewayItemModel) {
        super(gatewayItemModel);
        i_2.f("itemViewModel", gatewayItemModel);
    }

    @Override
    public final int e() {
        return R.layout.item_home_gateway;
    }

    @Override
    public final u4.a_2 l(View view) {
        i_2.f("view", view);
        // Binds an existing view. The layout must match the one returned by e().
        ItemHomeGatewayBinding itemHomeGatewayBinding = (ItemHomeGatewayBinding) ViewDataBinding.d(R.layout.item_home_gateway, view, null);
        i_2.e("bind(view)", itemHomeGatewayBinding);
        return itemHomeGatewayBinding;
    }
}
