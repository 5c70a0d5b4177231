/*
 * Shows one appliance of a room as a selectable list row. Binding puts the model into the layout
 * and makes the whole row toggle the check box. It also hooks the check box to a listener that
 * updates the model and broadcasts the choice on this item's scope. The diff treats two rows as
 * unchanged when they share an id and a selection state.
 */
package app.afdd;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemRoomApplianceBinding;

import a1.JobFactory;
import com.xwray.groupie.Item;
import ci.BaseViewItem;
import model.ProtectedItemModel;
import rm.CoroutineScopeKt;
import rm.Dispatchers;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.CoroutineScope;
import zj.Intrinsics;

public final class ApplianceItem extends BaseViewItem {
    public final ProtectedItemModel model;
    public final CoroutineScope scope;

    public ApplianceItem(final ProtectedItemModel model) {
        // The id is the hash of the appliance name, so two appliances with the same name map to
        // the same row id.
        super(model.name.hashCode());
        Intrinsics.f("model", model);
        this.model = model;
        // Each item builds its own coroutine scope at construction. The checked listener emits its
        // broadcasts on it.
        this.scope = CoroutineScopeKt.a(Dispatchers.c.plus(JobFactory.i()));
    }

    @Override
    public final boolean hasSameContentAs(final Item item) {
        Intrinsics.f("other", item);
        if (!(item instanceof ApplianceItem) || this.id != ((ApplianceItem) item).id || this.model.isSelected != ((ApplianceItem) item).model.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_room_appliance;
    }

    @Override
    public final void bind(final ViewBinding bindingHolder, final int n) {
        final ItemRoomApplianceBinding itemRoomApplianceBinding = (ItemRoomApplianceBinding)bindingHolder;
        Intrinsics.f("viewBinding", itemRoomApplianceBinding);
        itemRoomApplianceBinding.setVariable(4, (Object)this.model);
        final ApplianceClickListener mLClickListener = new ApplianceClickListener(itemRoomApplianceBinding);
        // Listeners are created anew on every bind, so a recycled view reports to the item
        // currently bound to it and not to an earlier one.
        itemRoomApplianceBinding.getRoot().setOnClickListener((View.OnClickListener)mLClickListener);
        final ApplianceCheckedListener mLCheckedListener = new ApplianceCheckedListener(this);
        itemRoomApplianceBinding.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)mLCheckedListener);
        itemRoomApplianceBinding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.f("view", view);
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        ItemRoomApplianceBinding binding = (ItemRoomApplianceBinding) DataBindingUtil.bind(view);
        Intrinsics.e("bind(view)", binding);
        return binding;
    }
}
