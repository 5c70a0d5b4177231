package homeitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hager.hagerpilot.tyne_home.R;
import com.meltevik.pilot.tyne.home.databinding.ItemHomeBinding;
import com.xwray.groupie.viewbinding.BindableItem;

import itemmodel.ItemModel;

/**
 * A row of the tyne home list, bound to item_home; the fragment starts the model's intent when it
 * is clicked.
 */
public final class HomeItem extends BindableItem<ItemHomeBinding> {
    public final ItemModel model;

    public HomeItem(ItemModel model) {
        this.model = model;
    }

    @Override
    public int getLayout() {
        return R.layout.item_home;
    }

    @Override
    public void bind(ItemHomeBinding binding, int position) {
        binding.setVariable(4, model);
        binding.executePendingBindings();
    }

    @Override
    protected ItemHomeBinding initializeViewBinding(View view) {
        return (ItemHomeBinding) DataBindingUtil.bind(view);
    }
}
