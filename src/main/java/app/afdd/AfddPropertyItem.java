package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemAfddPropertyBinding;

import bi.Item;
import ci.BaseViewItem;
import model.PropertyItemModel;
import u4.BindingHolder;
import zj.Intrinsics;

/**
 * One labelled value row on the product page.
 */
public final class AfddPropertyItem extends BaseViewItem {
    public final PropertyItemModel property;

    public AfddPropertyItem(PropertyItemModel propertyItemModel) {
        // The row id comes from the model's property, so rows for the same property share an id.
        super(propertyItemModel.property);
        this.property = propertyItemModel;
    }

    @Override
    public final boolean f(Item item) {
        Intrinsics.f("other", item);
        return (item instanceof AfddPropertyItem) && this.id == ((AfddPropertyItem) item).id && Intrinsics.a(this.property.value, ((AfddPropertyItem) item).property.value);
    }

    @Override
    public final int e() {
        return R.layout.item_afdd_property;
    }

    @Override
    public final void j(BindingHolder bindingHolder, int i) {
        ItemAfddPropertyBinding itemAfddPropertyBinding = (ItemAfddPropertyBinding) bindingHolder;
        Intrinsics.f("viewBinding", itemAfddPropertyBinding);
        itemAfddPropertyBinding.u(4, this.property);
        itemAfddPropertyBinding.h();
    }

    @Override
    public final BindingHolder l(View view) {
        Intrinsics.f("view", view);
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        ItemAfddPropertyBinding binding = (ItemAfddPropertyBinding) ViewDataBinding.d(R.layout.item_afdd_property, view, null);
        Intrinsics.e("bind(view)", binding);
        return binding;
    }
}
