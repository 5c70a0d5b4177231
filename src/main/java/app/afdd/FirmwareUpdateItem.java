package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemUpdateFirmwareBinding;

import app.state.ObservableFormState;
import bi.Item;
import ci.BaseViewItem;
import u4.BindingHolder;
import zj.Intrinsics;

/**
 * Firmware update action row. It is added only when the device reports an update.
 */
public final class FirmwareUpdateItem extends BaseViewItem {
    public final ObservableFormState state;

    public FirmwareUpdateItem(final boolean b) {
        // A constant id makes any two instances count as the same row.
        super(2047082514L);
        // The constructor flag is passed into a new form state on every build.
        this.state = new ObservableFormState(false, b, null, 5);
    }

    @Override
    public final boolean f(final Item item) {
        Intrinsics.f("other", item);
        // Content is compared on state.expanded only. Two items built with different flags but the
        // same expanded value count as unchanged.
        return item instanceof FirmwareUpdateItem && this.id == ((FirmwareUpdateItem) item).id && this.state.expanded == ((FirmwareUpdateItem) item).state.expanded;
    }

    @Override
    public final int e() {
        return R.layout.item_update_firmware;
    }

    @Override
    public final void j(final BindingHolder bindingHolder, final int n) {
        final ItemUpdateFirmwareBinding itemUpdateFirmwareBinding = (ItemUpdateFirmwareBinding)bindingHolder;
        Intrinsics.f("viewBinding", itemUpdateFirmwareBinding);
        itemUpdateFirmwareBinding.u(4, (Object)this.state);
        itemUpdateFirmwareBinding.h();
    }

    @Override
    public final BindingHolder l(final View view) {
        Intrinsics.f("view", view);
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        ItemUpdateFirmwareBinding binding = (ItemUpdateFirmwareBinding) ViewDataBinding.d(R.layout.item_update_firmware, view, null);
        Intrinsics.e("bind(view)", binding);
        return binding;
    }
}
