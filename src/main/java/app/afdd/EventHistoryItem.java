/*
 * A Groupie row for one entry of the AFDD event history that binds an EventHistoryItemModel into
 * item_event_history through data binding. The item id comes from the model's hashCode, so two
 * models with the same hash code get the same id.
 */
package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemEventHistoryBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import model.EventHistoryItemModel;
import androidx.viewbinding.ViewBinding;
import zj.Intrinsics;

// this is the element in the event history
public final class EventHistoryItem extends BindableItem {
	public final EventHistoryItemModel model;

	public EventHistoryItem(EventHistoryItemModel eventHistoryItemModel) {
		super(eventHistoryItemModel.hashCode());
		this.model = eventHistoryItemModel;
	}

	@Override
	public final void bind(ViewBinding bindingHolder, int i) {
		ItemEventHistoryBinding itemEventHistoryBinding = (ItemEventHistoryBinding) bindingHolder;
		Intrinsics.f("viewBinding", itemEventHistoryBinding);
		// The whole model is handed to the layout as one variable. executePendingBindings then
		// applies it at once, so a reused view does not keep showing the previous entry.
		itemEventHistoryBinding.setVariable(4, this.model);
		itemEventHistoryBinding.executePendingBindings();
	}

	@Override
	public final ViewBinding initializeViewBinding(View view) {
		Intrinsics.f("view", view);
		// static reads that force class initialization
		int marker = ItemEventHistoryBinding.LOCAL_FIELD_COUNT;
		DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
		ItemEventHistoryBinding bind = (ItemEventHistoryBinding) DataBindingUtil.bind(view);
		Intrinsics.e("bind(view)", bind);
		return bind;
	}

	@Override
	public final int getLayout() {
		return R.layout.item_event_history;
	}
}
