/*
 * Names each tab of a TabLayoutMediator from the ProductEventHistoryPagerFragment's page list. The
 * tab's position picks a page, and that page's title resource is resolved to text. The text
 * becomes the tab label and, if the tab has none yet, its content description.
 */
package app.protection;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import model.PageViewModel;
import zj.Intrinsics;

public final class EventHistoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ProductEventHistoryPagerFragment this$0;

    public EventHistoryTabConfigurator(ProductEventHistoryPagerFragment productEventHistoryPagerFragment) {
        this.this$0 = productEventHistoryPagerFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultIndex = ProductEventHistoryPagerFragment.DEFAULT_INDEX;
        ProductEventHistoryPagerFragment this$0 = this.this$0;
        Intrinsics.f("this$0", this$0);
        // position must fall within the pages list, or get throws IndexOutOfBoundsException.
        PageViewModel pageViewModel = this$0.getFragmentViewModel().getPages().get(position);
        String string = this$0.getString(pageViewModel.title);
        // A content description already on the tab is kept, and an empty title leaves it unset.
        if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(string)) {
            tab.view.setContentDescription(string);
        }
        // setText redraws the tab; its view is invalidated as well.
        tab.setText(string);
        TabLayout.TabView tabView = tab.view;
        if (tabView != null) {
            tabView.invalidate();
        }
    }
}
