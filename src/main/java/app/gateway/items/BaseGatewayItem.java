/*
 * Base for gateway list rows. It binds a GatewayItemModel into a data-binding layout and wires the
 * card and delete button to click listeners. On each full bind it emits a check-alive Intent
 * through LocalSharedFlowManager in its own eventScope. Payload updates take a short path: the
 * adapter-mode marker resets the delete button's visibility, and the check-alive marker swaps the
 * status icon. Anything else, including an empty payload list, falls back to a full bind. Every
 * Intent is tagged with a category taken from the model's fragmentHostIdentityHashcode.
 */
package app.gateway.items;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.pilot_home.R;
import com.meltevik.sweetpotato.content.LocalSharedFlowManager;

import gateway.model.GatewayItemModel;

import java.util.List;

import rm.f0_2;
import rm.s0_2;

import wm.d_2;

import zj.i_2;

public abstract class BaseGatewayItem<T extends ViewDataBinding> extends ci.a_2 {
    public final d_2 eventScope;
    public final GatewayItemModel model;

    public BaseGatewayItem(GatewayItemModel gatewayItemModel) {
        // The id is the identity hash of the serial-number object, not of its text. Two equal
        // serial strings held in different objects therefore give different ids.
        super(System.identityHashCode(gatewayItemModel.gateway.deviceSerialNumber));
        i_2.f("gatewayItemModel", gatewayItemModel);
        this.model = gatewayItemModel;
        // One scope per item, shared with both click listeners for their emits.
        this.eventScope = f0_2.a(s0_2.c.plus(a1.c_2.i()));
    }

    public void k(T t, int i, List<Object> list) {
        i_2.f("viewBinding", t);
        i_2.f("payloads", list);
        // The adapter-mode marker is checked first, so a list that also holds the check-alive
        // marker leaves the status icon as it is.
        if (list.contains("CHANGE_ADAPTER_MODE_PAYLOAD")) {
            ImageView imageView = (ImageView) t.getRoot().findViewById(R.id.deleteServerButton);
            if (imageView != null) {
                imageView.setVisibility(this.model.getErrorViewVisibility());
            }
            t.executePendingBindings();
        } else if (list.contains("CHECK_IS_ALIVE_PAYLOAD")) {
            ImageView imageView2 = (ImageView) t.getRoot().findViewById(R.id.gatewayStatusIcon);
            if (imageView2 != null) {
                imageView2.setImageDrawable(n2.a_2.c_2.b(t.getRoot().getContext(), this.model.getStatusIconRes()));
            }
            t.executePendingBindings();
        } else {
            // An empty payload list, or one with no known marker, lands here and triggers a full
            // rebind and a new check-alive emit.
            bindItem(t);
        }
    }

    @Override
    public final void bind(ViewBinding bindingHolder, int i) {
        // A bind without payloads always does the full bind; the position is not used.
        bindItem((ViewDataBinding) bindingHolder);
    }

    public final void bindItem(ViewDataBinding viewDataBinding) {
        i_2.f("binding", viewDataBinding);
        viewDataBinding.setVariable(4, this.model);
        View view = viewDataBinding.getRoot();
        View findViewById = view.findViewById(R.id.itemCard);
        if (findViewById != null) {
            ((CardView) findViewById).setOnClickListener(new ItemCardClickListener(this));
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.deleteServerButton);
        if (imageView != null) {
            imageView.setOnClickListener(new DeleteClickListener(this));
        }
        // This emit happens on every full bind, so a row bound again sends another check-alive
        // request.
        Intent intent = new Intent("CHECK_IS_ALIVE_GATEWAY_ACTION");
        intent.putExtra("CHECK_IS_ALIVE_GATEWAY_EXTRA", this.model.gateway);
        intent.putExtra("GATEWAY_DISPLAY_TYPE_EXTRA", this.model.gatewayDisplayType);
        intent.addCategory(this.model.fragmentHostIdentityHashcode);
        LocalSharedFlowManager.INSTANCE.emit(this.eventScope, intent);
        viewDataBinding.executePendingBindings();
    }

    // Routes the untyped payload callback to the typed handler.
    @Override
    public void bind(ViewBinding bindingHolder, int i, List list) {
        k((T) bindingHolder, i, list);
    }
}
