/*
 * Shows one labelled product property as a Groupie list row through data binding. The model's
 * property field is the row id. Only the displayed value is compared when the list is diffed, so a
 * row whose value changes is rebound in place rather than replaced.
 */
package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemAfddPropertyBinding;

import com.xwray.groupie.Item;
import ci.BaseViewItem;
import model.PropertyItemModel;
import androidx.viewbinding.ViewBinding;
import zj.Intrinsics;

public final class AfddPropertyItem extends BaseViewItem {
    public final PropertyItemModel property;

    public AfddPropertyItem(PropertyItemModel propertyItemModel) {
        // The model's property field becomes the item id, so two rows built for the same property
        // are matched as the same item by the diff, whatever their other settings.
        super(propertyItemModel.property);
        this.property = propertyItemModel;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        Intrinsics.f("other", item);
        return (item instanceof AfddPropertyItem) && this.id == ((AfddPropertyItem) item).id && Intrinsics.a(this.property.value, ((AfddPropertyItem) item).property.value);
    }

    @Override
    public final int getLayout() {
        return R.layout.item_afdd_property;
    }

    @Override
    public final void bind(ViewBinding bindingHolder, int i) {
        ItemAfddPropertyBinding itemAfddPropertyBinding = (ItemAfddPropertyBinding) bindingHolder;
        Intrinsics.f("viewBinding", itemAfddPropertyBinding);
        itemAfddPropertyBinding.setVariable(4, this.property);
        // Applies the model at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's value.
        itemAfddPropertyBinding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.f("view", view);
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        ItemAfddPropertyBinding binding = (ItemAfddPropertyBinding) DataBindingUtil.bind(view);
        Intrinsics.e("bind(view)", binding);
        return binding;
    }
}
