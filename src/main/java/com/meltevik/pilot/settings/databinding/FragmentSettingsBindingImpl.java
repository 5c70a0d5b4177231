/*
 * Binds the settings screen's views to a SettingsFragmentViewModel: two text views get one-time
 * strings, and three included privacy-item bindings each receive one SettingsItem read from a
 * LiveData on the view model. A long bit mask of dirty flags records what changed. setVariable and
 * the LiveData change callbacks set bits, and requestRebind schedules a pass. executeBindings
 * takes and clears the mask and updates only the views whose bits are set. The three included
 * bindings are kept in step by forwarding invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn to each of them.
 */
package com.meltevik.pilot.settings.databinding;

import android.content.Context;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;

import com.hager.hagerpilot.settings.R;
import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel;
import com.meltevik.sweetmyhager.SweetMyHagerSession;

import model.SettingsItem;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Describes the three item_privacy includes inside the view at index 2, placed at binding
     * indices 4, 5 and 6, so mapBindings can build their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0, tagged views at 1 to 3, includes at 4 to 6 and views found
        // only by ID at 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"item_privacy", "item_privacy", "item_privacy"}, new int[] {4, 5, 6}, new int[] {R.layout.item_privacy, R.layout.item_privacy, R.layout.item_privacy});
        sViewsWithIds = new SparseIntArray();
        // These three views are located by ID at indices 7 to 9 but are not handed to the base
        // constructor.
        sViewsWithIds.put(R.id.welcome_layout, 7);
        sViewsWithIds.put(R.id.description_settings, 8);
        sViewsWithIds.put(R.id.privacy, 9);
    }

    /**
     * All bits start set, so everything counts as dirty until the constructor's invalidateAll() narrows it to
     * 0x80.
     */
    public long dirtyFlags = -1L;

    public FragmentSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated root once and returns 10 views or included bindings,
        // indexed as laid out in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match what sits at that index in the mapped array, so changing the
        // layout's indices means changing these casts together.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (ItemPrivacyBinding) bindings[5]
                , (TextView) bindings[1]
                , (ItemPrivacyBinding) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ItemPrivacyBinding) bindings[4]
        );
        // The tags held the markers used to find these views during mapping, and they are cleared
        // once the views are mapped.
        this.headerText.setTag(null);
        if (this.firstPrivacyItem != null) {
            // Links the included binding to this parent binding, and the check skips a null
            // include.
            this.setContainedBinding(firstPrivacyItem);
        }
        this.sectionText.setTag(null);
        if (this.secondPrivacyItem != null) {
            this.setContainedBinding(secondPrivacyItem);
        }
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.thirdPrivacyItem != null) {
            this.setContainedBinding(thirdPrivacyItem);
        }
        // Storing this binding under the dataBinding tag lets the root view be mapped back to it.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Sets the mask to 0x80 and schedules the first full pass, which also invalidates the
        // three items.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<SettingsItem> viewModelDataPrivacyPolicy = null;
        SettingsItem viewModelDataPrivacyPolicyD = null;
        LiveData<SettingsItem> viewModelLegalInformation = null;
        SettingsItem viewModelLegalInformationD = null;
        LiveData<SettingsItem> viewModelShareMyData = null;
        SettingsItem viewModelShareMyDataD = null;
        // With a null view model every LiveData stays null, the registrations are cleared and each
        // item receives null data.
        SettingsFragmentViewModel viewModel = this.mViewModel;

        // 0xf2 is the three LiveData bits 0x2, 0x10 and 0x20 together with the view-model bit 0x40
        // and the initial bit 0x80.
        if ((dirtyFlags & 0xf2L) != 0) {
            // 0xc2 is 0x80, 0x40 and 0x2. For example, after setVariable only 0x40 is set, and
            // 0x40 & 0xc2 is nonzero, so this LiveData and the other two are read again.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataPrivacyPolicy
                    viewModelDataPrivacyPolicy = viewModel.getDataPrivacyPolicy();
                }
                // Registers the observer on this LiveData under local id 1, replacing any earlier
                // one, so a later value change reaches onChangeViewModelDataPrivacyPolicy and sets
                // 0x2.
                updateLiveDataRegistration(1, viewModelDataPrivacyPolicy);

                if (viewModelDataPrivacyPolicy != null) {
                    // read viewModel.dataPrivacyPolicy.getValue()
                    viewModelDataPrivacyPolicyD = viewModelDataPrivacyPolicy.getValue();
                }
            }
            // 0xd0 is 0x80, 0x40 and 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.legalInformation
                    viewModelLegalInformation = viewModel.getLegalInformation();
                }
                // Local id 4 routes later changes to onChangeViewModelLegalInformation, which sets
                // 0x10.
                updateLiveDataRegistration(4, viewModelLegalInformation);

                if (viewModelLegalInformation != null) {
                    // read viewModel.legalInformation.getValue()
                    viewModelLegalInformationD = viewModelLegalInformation.getValue();
                }
            }
            // 0xe0 is 0x80, 0x40 and 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareMyData
                    viewModelShareMyData = viewModel.getShareMyData();
                }
                // Local id 5 routes later changes to onChangeViewModelShareMyData, which sets
                // 0x20.
                updateLiveDataRegistration(5, viewModelShareMyData);

                if (viewModelShareMyData != null) {
                    // read viewModel.shareMyData.getValue()
                    viewModelShareMyDataD = viewModelShareMyData.getValue();
                }
            }
        }
        // These two texts do not read the view model, so they are set only on the first pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setText(this.headerText, getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_settings_versions, "3.2", Integer.valueOf(903), Build.VERSION.RELEASE));
            Context context = getRoot().getContext();
            SweetMyHagerSession session = SweetMyHagerSession.INSTANCE;
            // A null given name is replaced with an empty string before the string is formatted.
            BindingAdapters.setText(this.sectionText, context.getString(com.hager.hagerpilot.R.string.tyne_home_hello_placeholder, session.getGivenName() == null ? "" : session.getGivenName()));
        }
        // Each item gets its data only when its own mask is hit, and it uses the value read above
        // under that same mask.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.firstPrivacyItem.setData(viewModelDataPrivacyPolicyD);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.secondPrivacyItem.setData(viewModelLegalInformationD);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.thirdPrivacyItem.setData(viewModelShareMyDataD);
        }
        // Runs each item's pending bindings now, so data set just above is applied during this
        // pass.
        executeBindingsOn(this.thirdPrivacyItem);
        executeBindingsOn(this.firstPrivacyItem);
        executeBindingsOn(this.secondPrivacyItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only 0x80 is set, and every mask in executeBindings includes it, so the whole screen
            // is refreshed.
            dirtyFlags = 0x80L;
        }
        // The items are invalidated too, because their own masks are separate from this one.
        this.thirdPrivacyItem.invalidateAll();
        this.firstPrivacyItem.invalidateAll();
        this.secondPrivacyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask or any included item still has changes that
            // have not been applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (thirdPrivacyItem.hasPendingBindings()) {
            return true;
        }
        if (firstPrivacyItem.hasPendingBindings()) {
            return true;
        }
        if (secondPrivacyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the observers inside each item follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.thirdPrivacyItem.setLifecycleOwner(lifecycleOwner);
        this.firstPrivacyItem.setLifecycleOwner(lifecycleOwner);
        this.secondPrivacyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 1, 4 and 5 are the LiveData registered in
        // executeBindings, while 0, 2 and 3 lead to the included items. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdPrivacyItem((ItemPrivacyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataPrivacyPolicy((LiveData<SettingsItem>) object, fieldId);
            case 2 :
                return onChangeFirstPrivacyItem((ItemPrivacyBinding) object, fieldId);
            case 3 :
                return onChangeSecondPrivacyItem((ItemPrivacyBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLegalInformation((LiveData<SettingsItem>) object, fieldId);
            case 5 :
                return onChangeViewModelShareMyData((LiveData<SettingsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdPrivacyItem(ItemPrivacyBinding ThirdPrivacyItem, int fieldId) {
        // fieldId 0 means the whole object changed, and only that case sets a bit and returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataPrivacyPolicy(LiveData<SettingsItem> ViewModelDataPrivacyPolicy, int fieldId) {
        // 0x2 falls inside the 0xc2 mask, so the next pass reads dataPrivacyPolicy again and
        // updates the first item.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPrivacyItem(ItemPrivacyBinding FirstPrivacyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPrivacyItem(ItemPrivacyBinding SecondPrivacyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalInformation(LiveData<SettingsItem> ViewModelLegalInformation, int fieldId) {
        // 0x10 falls inside 0xd0, so the next pass refreshes the second item from
        // legalInformation.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareMyData(LiveData<SettingsItem> ViewModelShareMyData, int fieldId) {
        // 0x20 falls inside 0xe0, so the next pass refreshes the third item from shareMyData.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the view model, is accepted; any other id returns false.
        if (4 == variableId) {
            this.mViewModel = (SettingsFragmentViewModel) variable;
            synchronized(this) {
                // 0x40 hits all three item masks, so a new view model causes every LiveData to be
                // read again and moves the registrations onto the new model's LiveData.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): included privacy item
        flag 1 (0x2L): viewModel.dataPrivacyPolicy
        flag 2 (0x4L): included privacy item
        flag 3 (0x8L): included privacy item
        flag 4 (0x10L): viewModel.legalInformation
        flag 5 (0x20L): viewModel.shareMyData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
