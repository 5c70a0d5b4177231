/*
 * Draws a ButtonItemModel with the item_button_ghost layout; MainButtonItem takes the same model
 * type and differs only in its layout and binding class.
 */
package app.diagnostic.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.ItemButtonGhostBinding;

import ui.diagnostic.ButtonItemModel;

import zj.i_2;

public final class GhostButtonItem extends ci.a_2 {
    public final ButtonItemModel button;

    public GhostButtonItem(ButtonItemModel button) {
        // Equal button models give the superclass the same hashCode value.
        super(button.hashCode());
        this.button = button;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_button_ghost;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemButtonGhostBinding binding = (ItemButtonGhostBinding) viewBinding;
        i_2.f("viewBinding", binding);
        // The button model goes in as variable 4 and executePendingBindings applies it before bind
        // returns.
        binding.setVariable(4, button);
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        int i = ItemButtonGhostBinding.variableId;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Valid only for a view inflated from item_button_ghost; any other layout fails this cast.
        ItemButtonGhostBinding binding = (ItemButtonGhostBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", binding);
        return binding;
    }
}
