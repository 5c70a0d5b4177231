/*
 * Binds the product-description screen's view model to its included banner. A visibility LiveData
 * drives the banner root's visibility, and the offline banner model fills the banner. Dirty bits
 * are 2 for a visibility emission (field 1), 4 for a new view model and 8 for invalidateAll().
 * executeBindings() swaps the bits out under the lock, re-reads only what they require and then
 * runs the banner's own pending bindings. The tab layout and pager are only mapped by id, and
 * nothing here binds them.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyProductDescriptionFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;

import app.model2.BannerModel;

public class FragmentModifyProductDescriptionBindingImpl extends FragmentModifyProductDescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {

        // One include at slot 1 (item_banner), with slots 2 and 3 for the tab layout and pager;
        // mapBindings fills four slots, with slot 0 as the root.
        int REQUIRED_VIEW_INCLUDED_LAYOUTS_COUNT = 4;

        sIncludes = new ViewDataBinding.IncludedLayouts(REQUIRED_VIEW_INCLUDED_LAYOUTS_COUNT);

        String[] FIELD_LAYOUTS = new String[]{"item_banner"};

        sIncludes.setIncludes(0, FIELD_LAYOUTS, new int[]{1}, new int[]{com.hager.hagerpilot.R.layout.item_banner});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.tabLayout, 2);

        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.pager, 3);

    }

    public FragmentModifyProductDescriptionBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView) {

        this(DATA_BINDING_COMPONENT, rootView, ViewDataBinding.mapBindings(DATA_BINDING_COMPONENT, rootView, 4, sIncludes, sViewsWithIds));

    }

    private FragmentModifyProductDescriptionBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView, Object[] bindings) {

        // The casts follow the superclass parameter order: banner, then pager (slot 3), then tab
        // layout (slot 2).
        super(DATA_BINDING_COMPONENT, rootView, (ItemBannerBinding) bindings[1], (ViewPager2) bindings[3], (TabLayout) bindings[2]);

        // the included layout's binding reports to this one
        ViewDataBinding includedBinding = this.bannerBinding;

        if (includedBinding != null) {

            setContainedBinding(includedBinding);

        }

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        rootView.setTag(com.hager.hagerpilot.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void executeBindings() {

        long mCurrentDirtyState;

        synchronized (this) {

            mCurrentDirtyState = mDirtyFlags;

            mDirtyFlags = 0;

        }

        LiveData<Integer> mViewModelConnectivityErrorBannerVisibility = null;

        // Starts at 0 so that a missing view model or LiveData leaves the banner at View.VISIBLE.
        Integer mViewModelConnectivityErrorBannerVisibilityGetValue = 0;

        ModifyProductDescriptionFragmentViewModel mViewModel = this.mViewModel;

        BannerModel mViewModelErrorBannerOffline = null;

        // 14 = 8 + 4 + 2: a visibility emission, a new view model or a full invalidation re-reads
        // the visibility.
        if ((mCurrentDirtyState & 14L) != 0) {

            if (mViewModel != null) {

                mViewModelConnectivityErrorBannerVisibility = mViewModel.getConnectivityErrorBannerVisibility();

            }

            updateLiveDataRegistration(1, mViewModelConnectivityErrorBannerVisibility);

            if (mViewModelConnectivityErrorBannerVisibility != null) {

                mViewModelConnectivityErrorBannerVisibilityGetValue =

                        mViewModelConnectivityErrorBannerVisibility.getValue();

            }

            // safeUnbox turns a null LiveData value into 0, so setVisibility never receives null;
            // an empty LiveData therefore shows the banner.
            mViewModelConnectivityErrorBannerVisibilityGetValue =

                    safeUnbox(mViewModelConnectivityErrorBannerVisibilityGetValue);

        }

        // 12 = 8 + 4: the offline banner model has no observer, so it is read only for a new view
        // model or an invalidation. For example, an emission with flags 2 gives 2 & 12 = 0 and
        // leaves the banner model alone.
        if ((mCurrentDirtyState & 12L) != 0) {

            if (mViewModel != null) {

                mViewModelErrorBannerOffline = mViewModel.getErrorBannerOffline();

            }

        }

        if ((mCurrentDirtyState & 14L) != 0) {

            this.bannerBinding.getRoot().setVisibility(mViewModelConnectivityErrorBannerVisibilityGetValue);

        }

        if ((mCurrentDirtyState & 12L) != 0) {

            this.bannerBinding.setBanner(mViewModelErrorBannerOffline);

        }

        // The banner's own bindings run after setBanner, so the new model reaches its views in
        // this pass.
        executeBindingsOn(bannerBinding);

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        if (bannerBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 8;

        }

        this.bannerBinding.invalidateAll();

        requestRebind();

    }

    /**
     * Maps field ids 0 and 1 to bits 1 and 2 and returns true so the base class schedules a
     * rebind; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {

        // only changes of the whole observed object mark a field dirty
        if (state != 0) {

            return false;

        }

        boolean flag;

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 1;

                }

                flag = true;

                break;

            }

            case 1: {

                synchronized (this) {

                    mDirtyFlags |= 2;

                }

                flag = true;

                break;

            }

            default:

                flag = false;

                break;

        }

        return flag;

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        // The banner binding gets the same owner, which its LiveData needs in order to be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);

        this.bannerBinding.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean setVariable(int dataFieldId, Object dataFieldValue) {

        boolean flag;

        // Only id 4 is accepted. Storing the view model sets bit 4, which is in both masks, so the
        // next pass reads both values.
        if (4 == dataFieldId) {

            this.mViewModel = (ModifyProductDescriptionFragmentViewModel) dataFieldValue;

            synchronized (this) {

                this.mDirtyFlags |= 4;

            }

            notifyPropertyChanged(4);

            requestRebind();

            flag = true;

        } else {

            flag = false;

        }

        return flag;

    }

}
