/*
 * List row item that shows a single int title. The framework makes the binding once through
 * initializeViewBinding for the view inflated from getLayout, then calls bind with that same
 * binding each time the row shows.
 */
package model;

import android.view.View;

import com.hager.hagerpilot.afdd.R;
import com.meltevik.pilot.afdd.databinding.ItemLastEventTopBinding;

import androidx.viewbinding.ViewBinding;

import ci.BaseViewItem;

import runtime.Intrinsics;

public final class LastEventTopItem extends BaseViewItem {
    public final int position;

    public LastEventTopItem(int i) {
        // Fixed id passed to the base item; it is the same for every instance whatever its
        // position.
        super(2047082511L);
        this.position = i;
    }

    @Override // ci.BaseViewItem
    public final void bind(ViewBinding bindingHolder, int i) {
        // The cast assumes the holder was made by initializeViewBinding below.
        ItemLastEventTopBinding itemLastEventTopBinding = (ItemLastEventTopBinding) bindingHolder;
        Intrinsics.checkNotNullParameter("viewBinding", itemLastEventTopBinding);
        // The position stored at construction, not the bind index argument, is what the row shows.
        itemLastEventTopBinding.setTitle(this.position);
        // Applies the new title now instead of on the next frame, so a recycled row does not
        // briefly show the old value.
        itemLastEventTopBinding.executePendingBindings();
    }

    @Override // ci.BaseViewItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        // Attaches data binding to the already inflated view instead of inflating a new one.
        ItemLastEventTopBinding bind = androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue("bind(view)", bind);
        return bind;
    }

    @Override // ci.BaseViewItem
    public final int getLayout() {
        return R.layout.item_last_event_top;
    }
}
