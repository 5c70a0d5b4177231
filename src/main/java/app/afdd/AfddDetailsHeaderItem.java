/*
 * A Groupie header row for the expandable AFDD detail sections that shows a title and a chevron
 * and toggles its group on tap. The owning ExpandableGroup hands itself in through
 * setExpandableGroup. bind then installs a HeaderToggleClickListener that flips that group and
 * redraws the arrow. The same int becomes both the item id and the value bound into the layout.
 */
package app.afdd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemAfddDetailsHeaderBinding;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import zj.Intrinsics;

public final class AfddDetailsHeaderItem extends BindableItem implements ExpandableItem {
	/**
	 * Stays null until a group registers itself. Until then, bind shows the down chevron and a tap
	 * toggles nothing.
	 */
	public ExpandableGroup toggleListener;
	public final int itemId;

	public AfddDetailsHeaderItem(int i) {
		super(i);
		this.itemId = i;
	}

	@Override
	public final void setExpandableGroup(ExpandableGroup expandableGroup) {
		Intrinsics.f("onToggleListener", expandableGroup);
		this.toggleListener = expandableGroup;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof AfddDetailsHeaderItem) && this.id == ((AfddDetailsHeaderItem) obj).id;
	}

	@Override
	public final boolean hasSameContentAs(Item item) {
		Intrinsics.f("other", item);
		// Two headers match only when equals holds and their registered groups are equal, so
		// moving a header to another group makes it count as changed content.
		return (item instanceof AfddDetailsHeaderItem) && Intrinsics.areEqual(item, this) && Intrinsics.areEqual(this.toggleListener, ((AfddDetailsHeaderItem) item).toggleListener);
	}

	@Override
	public final void bind(ViewBinding bindingHolder, int i) {
		ItemAfddDetailsHeaderBinding itemAfddDetailsHeaderBinding = (ItemAfddDetailsHeaderBinding) bindingHolder;
		Intrinsics.f("viewBinding", itemAfddDetailsHeaderBinding);
		itemAfddDetailsHeaderBinding.getRoot().setOnClickListener(new HeaderToggleClickListener(this, itemAfddDetailsHeaderBinding));
		ExpandableGroup expandableGroup = this.toggleListener;
		// The arrow is recomputed on every bind from the group's current expanded flag, so a
		// reused view shows the present state.
		itemAfddDetailsHeaderBinding.arrow.setImageResource((expandableGroup != null && expandableGroup.isExpanded) ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
		itemAfddDetailsHeaderBinding.setVariable(7995395, Integer.valueOf(this.itemId));
		itemAfddDetailsHeaderBinding.executePendingBindings();
	}

	@Override
	public final ViewBinding initializeViewBinding(View view) {
		Intrinsics.f("view", view);
		// static reads that force class initialization
		int marker = ItemAfddDetailsHeaderBinding.LOCAL_FIELD_COUNT;
		DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
		ItemAfddDetailsHeaderBinding bind = (ItemAfddDetailsHeaderBinding) DataBindingUtil.bind(view);
		Intrinsics.e("bind(view)", bind);
		return bind;
	}

	@Override
	public final int getLayout() {
		return R.layout.item_afdd_details_header;
	}

	@Override
	public final int hashCode() {
		// Returns the int the constructor also passes to super as the item id, which is the id
		// equals compares.
		return this.itemId;
	}
}
