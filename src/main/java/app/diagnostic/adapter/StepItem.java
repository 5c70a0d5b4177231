/*
 * Shows one StepItemModel in the item_step layout: initializeViewBinding binds the view once, and
 * bind writes the stored step into it as variable 4 and applies it at once.
 */
package app.diagnostic.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.ItemStepBinding;

import ui.diagnostic.StepItemModel;

import zj.i_2;

/**
 * The item to display a step item.
 *
 * @param step The [StepItemModel] for this item.
 */
public final class StepItem extends ci.a_2 {
    public final StepItemModel step;

    public StepItem(StepItemModel step) {
        // The step's hashCode is passed to the superclass, so equal steps give equal values.
        super(step.hashCode());
        this.step = step;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_step;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemStepBinding binding = (ItemStepBinding) viewBinding;
        i_2.f("viewBinding", binding);
        binding.setVariable(4, step);
        // Applied immediately so the view shows this step, not its previous content, once bind
        // returns.
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        int i = ItemStepBinding.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Only views inflated from item_step survive this cast; getLayout must keep returning that
        // layout.
        ItemStepBinding binding = (ItemStepBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", binding);
        return binding;
    }
}
