/*
 * Concrete binding for fragment_launcher that copies state from a LauncherFragmentViewModel into
 * two launcher cards, an offline banner and a loading view. setVariable and changes from the
 * observed LiveData or StateFlow set bits in dirtyFlags_ and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads only the view-model members whose bits are
 * set, and pushes the results into the views and included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are also forwarded to the three included bindings, so
 * they refresh and observe together with this one.
 */
package com.meltevik.pilot.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.widget.LoadingView;
import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel;

import app.model2.BannerModel;

import kotlinx.coroutines.flow.StateFlow;

import app.model.LauncherCardModel;

public class FragmentLauncherBindingImpl extends FragmentLauncherBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 and 1 are ConstraintLayouts, 2 is the LoadingView, 3 is the
        // item_banner include inside slot 0, 4 and 5 are the two item_launcher includes inside
        // slot 1, and 6 is the choose_your_journey view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"item_banner"}, new int[] {3}, new int[] { com.hager.hagerpilot.R.layout.item_banner});
        sIncludes.setIncludes(1, new String[] {"item_launcher", "item_launcher"}, new int[] {4, 5}, new int[] { com.hager.hagerpilot.launcher.R.layout.item_launcher,
                com.hager.hagerpilot.launcher.R.layout.item_launcher});
        sViewsWithIds = new SparseIntArray();
        // This view is located by its id rather than by a binding tag, and no field is kept for it
        // here.
        sViewsWithIds.put(com.hager.hagerpilot.launcher.R.id.choose_your_journey, 6);
    }

    // views
    public final LoadingView mboundView2;

    public FragmentLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout above: slot 4 becomes firstItem, slot 3 becomes
        // bannerItem and slot 5 becomes secondItem.
        super(bindingComponent, root
            , (ItemLauncherBinding) bindings[4]
            , (ItemBannerBinding) bindings[3]
            , (ItemLauncherBinding) bindings[5]
            );
        if (this.firstItem != null) {
            // Marks the include as contained by this binding, so the include's rebind requests are
            // routed through this one.
            setContainedBinding(this.firstItem);
        }
        if (this.bannerItem != null) {
            setContainedBinding(this.bannerItem);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView2 = (LoadingView) bindings[2];
        this.mboundView2.setTag(null);
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Sets flag 0x40, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change flagged while binding
            // runs is kept for the next pass instead of being lost.
            dirtyFlags = dirtyFlags_;
            dirtyFlags_ = 0;
        }
        LauncherFragmentViewModel viewModel = this.viewModel;
        Integer noValue = null;
        LauncherCardModel secondItemViewModel = null;
        int bannerVisibility;
        int loadingVisibilityValue;
        boolean itemsClickable;
        BannerModel errorBannerOffline;
        LauncherCardModel firstItemViewModel;

        // 0x72 covers viewModel (0x20), invalidate all (0x40), banner visibility (0x2) and loading
        // visibility (0x10).
        if ((dirtyFlags & 0x72L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> connectivityErrorBannerVisibility;
                if (viewModel != null) {
                    connectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                } else {
                    connectivityErrorBannerVisibility = null;
                }
                // Re-registers local field 1 on the current LiveData, so a later value sets 0x2
                // through onFieldChange; passing null drops the observer when the view model is
                // absent.
                updateLiveDataRegistration(1, connectivityErrorBannerVisibility);
                // safeUnbox turns a missing view model or an unset LiveData value into 0, which is
                // View.VISIBLE.
                bannerVisibility = ViewDataBinding.safeUnbox(connectivityErrorBannerVisibility != null
                        ? connectivityErrorBannerVisibility.getValue() : null);
            } else {
                bannerVisibility = 0;
            }
            // The card models and the banner are read only when the view model itself changed or
            // everything was invalidated, because they are not observed here.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                errorBannerOffline = viewModel.getErrorBannerOffline();
                secondItemViewModel = viewModel.getProtectionLauncherModel();
                firstItemViewModel = viewModel.getAutomationLauncherModel();
            } else {
                errorBannerOffline = null;
                secondItemViewModel = null;
                firstItemViewModel = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow<Integer> loadingVisibility;
                if (viewModel != null) {
                    loadingVisibility = viewModel.getLoadingVisibility();
                } else {
                    loadingVisibility = null;
                }
                // Local field 4 tracks the StateFlow; an emission sets 0x10, which re-enters only
                // this branch and the clickability and visibility writes below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingVisibility);
                // Example: a value of 8 (View.GONE) makes itemsClickable true, while 0 or 4 makes
                // it false, and so does an absent flow, since null unboxes to 0.
                loadingVisibilityValue = ViewDataBinding.safeUnbox(loadingVisibility != null
                        ? loadingVisibility.getValue() : noValue);
                // the items can only be clicked while the loading view is gone
                itemsClickable = loadingVisibilityValue == 8;
            } else {
                loadingVisibilityValue = 0;
                itemsClickable = false;
            }
        } else {
            errorBannerOffline = null;
            firstItemViewModel = null;
            bannerVisibility = 0;
            loadingVisibilityValue = 0;
            itemsClickable = false;
        }
        // The writes are grouped by the same masks as the reads, so a default set in a skipped
        // branch is never applied. Example: with only 0x10 set, the 0x60 and 0x62 writes are
        // skipped and only clickability and the loading view change.
        if ((dirtyFlags & 0x70L) != 0) {
            this.firstItem.getRoot().setClickable(itemsClickable);
            this.mboundView2.setVisibility(loadingVisibilityValue);
            this.secondItem.getRoot().setClickable(itemsClickable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstItem.setViewModel(firstItemViewModel);
            this.bannerItem.setBanner(errorBannerOffline);
            this.secondItem.setViewModel(secondItemViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.bannerItem.getRoot().setVisibility(bannerVisibility);
        }
        // The included bindings run their own pending bindings after the new models were pushed
        // into them, so the cards and banner update in the same pass.
        executeBindingsOn(bannerItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags_ != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending work for this one.
        if (bannerItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops other pending bits, which is harmless because 0x40
            // alone already satisfies every mask in executeBindings.
            dirtyFlags_ = 0x40L;
        }
        bannerItem.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localizedVariableId, Object localizedVariable0, int fieldId) {
        // localizedVariableId is the local field slot used at registration; only fieldId 0 (the
        // "_all" entry in the mapper's id table) sets a bit, and any other field id is ignored.
        switch (localizedVariableId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags_ |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the banner-visibility LiveData; its 0x2 bit triggers only the reads and
            // writes under the 0x62 mask.
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags_ |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags_ |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags_ |= 0x8L;
                    }
                    return true;
                }
                return false;
            // Slot 4 is the loading StateFlow; its 0x10 bit leads to the reads and writes under
            // the 0x70 mask.
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags_ |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each include, because LiveData registrations deliver values
        // only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        bannerItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            // A value of another type fails this cast with ClassCastException before any flag is
            // set.
            this.viewModel = (LauncherFragmentViewModel) variable;
            synchronized(this) {
                // 0x20 enters every branch in executeBindings, so all view-model members are read
                // again and re-registered.
                dirtyFlags_ |= 0x20L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long dirtyFlags_ = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item launcher binding
        flag 1 (0x2L): viewModel.connectivityErrorBannerVisibility
        flag 2 (0x4L): item launcher binding
        flag 3 (0x8L): bannerItem
        flag 4 (0x10L): viewModel.loadingVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
