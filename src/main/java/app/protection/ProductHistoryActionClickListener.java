/*
 * Click listener that forwards every click, whatever view was clicked, to the
 * ProductEventHistoryPagerFragment's openBluetoothOrLocationSettings.
 */
package app.protection;

import android.view.View;

import zj.Intrinsics;

public final class ProductHistoryActionClickListener implements View.OnClickListener {
    public final ProductEventHistoryPagerFragment this$0;

    public ProductHistoryActionClickListener(ProductEventHistoryPagerFragment productEventHistoryPagerFragment) {
        this.this$0 = productEventHistoryPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = ProductEventHistoryPagerFragment.DEFAULT_INDEX;
        ProductEventHistoryPagerFragment this$0 = this.this$0;
        Intrinsics.f("this$0", this$0);
        // The clicked view is not used, so one instance can serve several buttons.
        this$0.openBluetoothOrLocationSettings();
    }
}
