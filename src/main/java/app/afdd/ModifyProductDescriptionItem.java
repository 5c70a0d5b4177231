/*
 * A Groupie row that ends the product description section with an edit-style progress button.
 * Every instance uses the same fixed item id. Each bind builds an ObservableFormState with the
 * ic_edit drawable and hands it to the button before applying pending bindings.
 */
package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.R;
import com.meltevik.pilot.afdd.databinding.ItemModifyProductDescriptionBinding;

import app.state.ObservableFormState;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import zj.Intrinsics;

public final class ModifyProductDescriptionItem extends BindableItem {

	public ModifyProductDescriptionItem() {
		super(2047082512L);
	}

	@Override
	public final void bind(ViewBinding bindingHolder, int i) {
		ItemModifyProductDescriptionBinding itemModifyProductDescriptionBinding = (ItemModifyProductDescriptionBinding) bindingHolder;
		Intrinsics.f("viewBinding", itemModifyProductDescriptionBinding);
		// A new state object is created on every bind, so nothing set on an earlier one survives a
		// rebind.
		ObservableFormState observableFormState = new ObservableFormState(false, false, Integer.valueOf(R.drawable.ic_edit), 3);
		itemModifyProductDescriptionBinding.progressButton.setProgressButtonModel(observableFormState);
		itemModifyProductDescriptionBinding.executePendingBindings();
	}

	@Override
	public final ViewBinding initializeViewBinding(View view) {
		Intrinsics.f("view", view);
		// static reads that force class initialization
		int marker = ItemModifyProductDescriptionBinding.INITIAL_VALUE;
		DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
		ItemModifyProductDescriptionBinding bind = (ItemModifyProductDescriptionBinding) DataBindingUtil.bind(view);
		Intrinsics.e("bind(view)", bind);
		return bind;
	}

	@Override
	public final int getLayout() {
		// The layout id is read from the afdd module's R class, not from the R imported at the top
		// of this file, which supplies the edit drawable.
		return com.hager.hagerpilot.afdd.R.layout.item_modify_product_description;
	}
}
