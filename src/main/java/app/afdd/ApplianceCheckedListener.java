/*
 * Reacts to an appliance row's check box changing. It records the new selection on the row's
 * model, then broadcasts it through a shared flow as an intent carrying the appliance's string
 * resource id and the checked state, emitted on the row's own coroutine scope.
 */
package app.afdd;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.CompoundButton;

import com.meltevik.sweetpotato.content.LocalSharedFlowManager;

import kp.Logger2;
import model.ProtectedItemModel;
import kotlin.Lazy;
import nj.Unit;
import zj.Intrinsics;

public final class ApplianceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ApplianceItem item;

    public ApplianceCheckedListener(final ApplianceItem item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final ApplianceItem item = this.item;
        Intrinsics.f("this$0", item);
        final ProtectedItemModel model = item.model;
        // The model is updated before broadcasting, so anything reading it, including the row's
        // diff on isSelected, sees the new state.
        model.isSelected = b;
        final LocalSharedFlowManager instance = LocalSharedFlowManager.INSTANCE;
        final Intent intent = new Intent("SELECT_CHOOSER_ITEM_ACTION");
        final String name = model.name;
        final Lazy context = model.contextLazy;
        Integer identifier;
        try {
            // The appliance name is looked up as a string resource name in the app's own package.
            // If the lookup throws, the failure is logged and the extra carries null.
            identifier = ((Context)context.getValue()).getResources().getIdentifier(name, "string", ((Context)context.getValue()).getPackageName());
        }
        catch (Resources.NotFoundException e) {
            Logger2.a.f(e, "Failed to get string for " + name);
            identifier = null;
        }
        intent.putExtra("SELECT_CHOOSER_ITEM_IDENTIFIER_EXTRA", identifier);
        intent.putExtra("SELECT_CHOOSER_ITEM_SELECTED_EXTRA", b);
        final kotlin.Unit unit = Unit.a;
        instance.emit(item.scope, intent);
    }
}
