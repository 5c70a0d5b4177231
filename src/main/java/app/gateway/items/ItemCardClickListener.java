/*
 * Handles a click on a gateway row's card. A locked gateway emits DISPLAY_ERROR_VIEW_ACTION, and
 * any other gateway emits SELECT_GATEWAY_ACTION. Both Intents carry the gateway, its display type
 * and the host category, and both are emitted in the item's eventScope.
 */
package app.gateway.items;

import android.content.Intent;
import android.view.View;

import com.meltevik.sweetpotato.content.LocalSharedFlowManager;

import gateway.model.GatewayItemModel;

import zj.i_2;

public final class ItemCardClickListener implements View.OnClickListener {
    public final BaseGatewayItem adapterItem;

    public ItemCardClickListener(BaseGatewayItem baseGatewayItem) {
        this.adapterItem = baseGatewayItem;
    }

    @Override
    public final void onClick(View view) {
        BaseGatewayItem baseGatewayItem = this.adapterItem;
        i_2.f("this$0", baseGatewayItem);
        GatewayItemModel model = baseGatewayItem.model;
        // A locked gateway shows the error view instead of being selected.
        if (i_2.a(model.gateway.isLocked, Boolean.TRUE)) {
            Intent intent = new Intent("DISPLAY_ERROR_VIEW_ACTION");
            intent.putExtra("DISPLAY_ERROR_VIEW_GATEWAY_EXTRA", model.gateway);
            intent.putExtra("GATEWAY_DISPLAY_TYPE_EXTRA", model.gatewayDisplayType);
            intent.addCategory(model.fragmentHostIdentityHashcode);
            LocalSharedFlowManager.INSTANCE.emit(baseGatewayItem.eventScope, intent);
            // The early return makes sure a locked gateway never also sends a selection.
            return;
        }
        // Reached whenever the lock check fails. Apart from the action and the extra key for the
        // gateway, this Intent is built like the error one above.
        Intent intent = new Intent("SELECT_GATEWAY_ACTION");
        intent.putExtra("SELECTED_GATEWAY_EXTRA", model.gateway);
        intent.putExtra("GATEWAY_DISPLAY_TYPE_EXTRA", model.gatewayDisplayType);
        intent.addCategory(model.fragmentHostIdentityHashcode);
        LocalSharedFlowManager.INSTANCE.emit(baseGatewayItem.eventScope, intent);
    }
}
