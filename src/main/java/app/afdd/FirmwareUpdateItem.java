/*
 * Shows the firmware update action as a single list row whose state lives in an observable form
 * state bound to the layout. The constructor flag is passed straight into that state. Because the
 * id is a constant, every instance counts as the same row when the list is diffed, so a rebuilt
 * list rebinds the existing row rather than inserting a new one.
 */
package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemUpdateFirmwareBinding;

import app.state.ObservableFormState;
import com.xwray.groupie.Item;
import ci.BaseViewItem;
import androidx.viewbinding.ViewBinding;
import zj.Intrinsics;

public final class FirmwareUpdateItem extends BaseViewItem {
    public final ObservableFormState state;

    public FirmwareUpdateItem(final boolean b) {
        super(2047082514L);
        // The flag from the caller is the second constructor argument of the state; the other
        // arguments are fixed for every instance.
        this.state = new ObservableFormState(false, b, null, 5);
    }

    @Override
    public final boolean hasSameContentAs(final Item item) {
        Intrinsics.f("other", item);
        // Content is compared on state.enabled only. Two items built with different flags but the
        // same enabled value count as unchanged.
        return item instanceof FirmwareUpdateItem && this.id == ((FirmwareUpdateItem) item).id && this.state.enabled == ((FirmwareUpdateItem) item).state.enabled;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_update_firmware;
    }

    @Override
    public final void bind(final ViewBinding bindingHolder, final int n) {
        final ItemUpdateFirmwareBinding itemUpdateFirmwareBinding = (ItemUpdateFirmwareBinding)bindingHolder;
        Intrinsics.f("viewBinding", itemUpdateFirmwareBinding);
        itemUpdateFirmwareBinding.setVariable(4, (Object)this.state);
        // Pending bindings are applied at once, so the row shows the current state as soon as it
        // is bound.
        itemUpdateFirmwareBinding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.f("view", view);
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        ItemUpdateFirmwareBinding binding = (ItemUpdateFirmwareBinding) DataBindingUtil.bind(view);
        Intrinsics.e("bind(view)", binding);
        return binding;
    }
}
