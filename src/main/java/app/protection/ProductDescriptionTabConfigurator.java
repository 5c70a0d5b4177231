/*
 * Names each tab of a TabLayoutMediator from the ModifyProductDescriptionFragment's page list. The
 * tab position selects a page, and that page's title resource is turned into text. The text is set
 * as the tab label and, when the tab has none yet, as its content description.
 */
package app.protection;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.model2.PageViewModel;
import zj.Intrinsics;

public final class ProductDescriptionTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ModifyProductDescriptionFragment this$0;

    public ProductDescriptionTabConfigurator(ModifyProductDescriptionFragment modifyProductDescriptionFragment) {
        this.this$0 = modifyProductDescriptionFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultIndex = ModifyProductDescriptionFragment.DEFAULT_INDEX;
        ModifyProductDescriptionFragment this$0 = this.this$0;
        Intrinsics.f("this$0", this$0);
        // position has to be a valid index into the pages list, otherwise get throws
        // IndexOutOfBoundsException.
        PageViewModel pageViewModel = this$0.getFragmentViewModel().getPages().get(position);
        String string = this$0.getString(pageViewModel.title);
        // An existing content description is left as it is, and an empty title sets none.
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
