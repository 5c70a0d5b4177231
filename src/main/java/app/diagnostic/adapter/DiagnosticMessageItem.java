/*
 * Shows one MessageItemModel in the item_diagnostic_message layout: the view is bound once by
 * initializeViewBinding, and bind sets the stored message as variable 4 and applies it straight
 * away.
 */
package app.diagnostic.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.ItemDiagnosticMessageBinding;

import ui.diagnostic.MessageItemModel;

import zj.i_2;

/**
 * The item to display a message in the diagnostic tool.
 *
 * @param message The [MessageItemModel] for this item.
 */
public final class DiagnosticMessageItem extends ci.a_2 {
    public final MessageItemModel message;

    public DiagnosticMessageItem(MessageItemModel message) {
        // The superclass gets the message's hashCode, so two items holding equal messages hand it
        // the same number.
        super(message.hashCode());
        this.message = message;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_diagnostic_message;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemDiagnosticMessageBinding binding = (ItemDiagnosticMessageBinding) viewBinding;
        i_2.f("viewBinding", binding);
        binding.setVariable(4, message);
        // Without this flush the data binding would apply the new message later, and the view
        // could briefly show what it held before.
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        int i = ItemDiagnosticMessageBinding.variableId;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Throws ClassCastException if the view was not inflated from item_diagnostic_message, so
        // getLayout and this cast must stay in step.
        ItemDiagnosticMessageBinding binding = (ItemDiagnosticMessageBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", binding);
        return binding;
    }
}
