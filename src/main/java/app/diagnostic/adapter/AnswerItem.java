/*
 * Shows one AnswerItemModel in the item_answer layout: initializeViewBinding turns the inflated
 * view into an ItemAnswerBinding once, and each later bind call pushes the stored answer into that
 * binding as variable 4.
 */
package app.diagnostic.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.ItemAnswerBinding;

import ui.diagnostic.AnswerItemModel;

import zj.i_2;

/**
 * The item to display an answer to the diagnostic tool.
 *
 * @param answer The [AnswerItemModel] for this item.
 */
public final class AnswerItem extends ci.a_2 {
    public final AnswerItemModel answer;

    public AnswerItem(AnswerItemModel answer) {
        // The model's hashCode is handed to the superclass constructor, so two items built from
        // equal models pass the same value.
        super(answer.hashCode());
        this.answer = answer;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_answer;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemAnswerBinding binding = (ItemAnswerBinding) viewBinding;
        i_2.f("viewBinding", binding);
        binding.setVariable(4, answer);
        // Flushing right after setVariable applies the answer before bind returns, rather than on
        // a later frame.
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        int i = ItemAnswerBinding.variableId;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // The cast holds only for views inflated from item_answer, so this cast and getLayout must
        // name the same layout.
        ItemAnswerBinding binding = (ItemAnswerBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", binding);
        return binding;
    }
}
