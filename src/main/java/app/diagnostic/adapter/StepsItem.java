/*
 * Shows a StepsItemModel with its steps in a nested list. bind sets the model as variable 4,
 * attaches the item's own adapter to stepsRecycler, adds spacing on the first bind and refills the
 * adapter with model.steps before applying the bindings. The adapter is created once in the
 * constructor and reused on every bind. No click listener is set on it, so taps on single steps
 * get no handling from this item.
 */
package app.diagnostic.adapter;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import bi.e_2;
import bi.g_2;

import com.hager.hagerpilot.R;
import com.meltevik.pilot.diagnostic.databinding.ItemStepsBinding;

import app.ui.decoration.BottomSpacingDecoration;

import ui.diagnostic.StepsItemModel;

import zj.i_2;

/**
 * The item to display a list of step item.
 *
 * @param steps The [StepsItemModel] for this item.
 */
public final class StepsItem extends ci.a_2 {
    public final StepsItemModel steps;
    public final g_2 adapter;

    public StepsItem(StepsItemModel steps) {
        super(steps.hashCode());
        this.steps = steps;
        // Built once here and reused on every bind, so rebinding refills the same adapter.
        this.adapter = new g_2();
    }

    @Override
    public final int getLayout() {
        // The layout comes from the diagnostic_guide R, while the margin below comes from the
        // com.hager.hagerpilot.R import; each resource must exist in the R named for it.
        return com.hager.hagerpilot.diagnostic_guide.R.layout.item_steps;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemStepsBinding binding = (ItemStepsBinding) viewBinding;
        i_2.f("viewBinding", binding);
        StepsItemModel model = this.steps;
        binding.setVariable(4, model);
        RecyclerView stepsRecycler = binding.stepsRecycler;
        e_2 itemAdapter = this.adapter;
        stepsRecycler.setAdapter(itemAdapter);
        stepsRecycler.setHasFixedSize(true);
        // A decoration is built on the first bind of this view, spaced by activity_margin in pixels.
        if (stepsRecycler.getItemDecorationCount() == 0) {
            stepsRecycler.addItemDecoration(new BottomSpacingDecoration(
                    binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.activity_margin)));
        }
        // Refilled on every bind from the current model's steps, before executePendingBindings
        // applies the bound model.
        itemAdapter.v(model.steps);
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        i_2.f("view", view);
        int i = ItemStepsBinding.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        ItemStepsBinding binding = (ItemStepsBinding) DataBindingUtil.bind(view);
        i_2.e("bind(view)", binding);
        return binding;
    }
}
