/*
 * A click handler that a header row installs on its root view. A tap flips the expanded flag of
 * the header's owning group and redraws the chevron. The group count is read before and after the
 * flip, so only the rows that appear or disappear are reported.
 */
package app.afdd;

import android.view.View;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemAfddDetailsHeaderBinding;

import com.xwray.groupie.ExpandableGroup;
import zj.Intrinsics;

public final class HeaderToggleClickListener implements View.OnClickListener {
	public final AfddDetailsHeaderItem section;
	public final ItemAfddDetailsHeaderBinding binding;

	public HeaderToggleClickListener(AfddDetailsHeaderItem afddDetailsHeaderItem, ItemAfddDetailsHeaderBinding itemAfddDetailsHeaderBinding) {
		this.section = afddDetailsHeaderItem;
		this.binding = itemAfddDetailsHeaderBinding;
	}

	@Override
	public final void onClick(View view) {
		AfddDetailsHeaderItem afddDetailsHeaderItem = this.section;
		Intrinsics.f("this$0", afddDetailsHeaderItem);
		ItemAfddDetailsHeaderBinding itemAfddDetailsHeaderBinding = this.binding;
		Intrinsics.f("$viewBinding", itemAfddDetailsHeaderBinding);
		ExpandableGroup expandableGroup = afddDetailsHeaderItem.toggleListener;
		if(expandableGroup != null) {
			// flip the expanded state and notify about the shown or hidden children
			int oldCount = expandableGroup.getItemCount();
			expandableGroup.isExpanded ^= true;
			int newCount = expandableGroup.getItemCount();
			// Example: collapsing a group whose count drops from 4 to 1 reports 3 rows removed
			// starting at position 1. Expanding from 1 to 4 reports 3 rows inserted at position 1.
			if(oldCount > newCount) {
				expandableGroup.notifyItemRangeRemoved(newCount, oldCount - newCount);
			} else {
				expandableGroup.notifyItemRangeInserted(oldCount, newCount - oldCount);
			}
		}
		ExpandableGroup expandableGroup2 = afddDetailsHeaderItem.toggleListener;
		itemAfddDetailsHeaderBinding.arrow.setImageResource((expandableGroup2 == null || !expandableGroup2.isExpanded) ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_up);
	}
}
