/*
 * Draws a ButtonItemModel with the item_button_main layout, bound once in initializeViewBinding
 * and refreshed from the stored model on every bind.
 */
package app.diagnostic.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.ItemButtonMainBinding;

import ui.diagnostic.ButtonItemModel;

import zj.i_2;

public final class MainButtonItem extends ci.a_2 {
    public final ButtonItemModel button;

    public MainButtonItem(ButtonItemModel button) {
        // Two items made from equal button models pass the same hashCode to the superclass.
        super(button.hashCode());
        this.button = button;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_button_main;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemButtonMainBinding binding = (ItemButtonMainBinding) viewBinding;
        i_2.f("viewBinding", binding);
        binding.setVariable(4, button);
        // Applying the pending bindings now keeps the shown button in line with this item's model
        // when bind returns.
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        int i = ItemButtonMainBinding.variableId;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // The view must come from item_button_main, the layout getLayout returns, or this cast
        // throws.
        ItemButtonMainBinding binding = (ItemButtonMainBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", binding);
        return binding;
    }
}
