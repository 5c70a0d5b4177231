/*
 * Handles clicks on a row's delete button. It emits a DELETE_GATEWAY_ACTION Intent through
 * LocalSharedFlowManager in the item's eventScope, tagged with the item's host category.
 */
package app.gateway.items;

import android.content.Intent;
import android.view.View;

import com.meltevik.sweetpotato.content.LocalSharedFlowManager;

import gateway.model.GatewayItemModel;

import zj.i_2;

public final class DeleteClickListener implements View.OnClickListener {
    public final BaseGatewayItem adapterItem;

    public DeleteClickListener(BaseGatewayItem baseGatewayItem) {
        this.adapterItem = baseGatewayItem;
    }

    @Override
    public final void onClick(View view) {
        BaseGatewayItem baseGatewayItem = this.adapterItem;
        i_2.f("this$0", baseGatewayItem);
        Intent intent = new Intent("DELETE_GATEWAY_ACTION");
        GatewayItemModel model = baseGatewayItem.model;
        // The extra carries the gateway object itself rather than a list index.
        intent.putExtra("DELETED_GATEWAY_AT_POSITION_EXTRA", model.gateway);
        intent.addCategory(model.fragmentHostIdentityHashcode);
        LocalSharedFlowManager.INSTANCE.emit(baseGatewayItem.eventScope, intent);
    }
}
