/*
 * Binds the protection screen for rooms or appliances. A title TextView, a ProgressButton, a
 * RecyclerView and two included bindings (a banner and a loading/error/retry block) are mapped
 * from the inflated view tree, and values from ProtectedRoomsAppliancesFragmentViewModel are
 * pushed into them. Setters and change callbacks only OR bits into dirtyFlags under a lock and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates just the
 * views whose inputs changed. The two includes share this binding's lifecycle owner and are
 * invalidated, checked for pending work and executed together with it.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProtectedRoomsAppliancesFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;

import app.model.ProtectedType;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentProtectionRoomsAppliancesBindingImpl extends FragmentProtectionRoomsAppliancesBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 0x1 is the loading/error include, 0x2 the connectivity banner
     * LiveData, 0x4 the banner include, 0x8 the loading StateFlow, 0x10 the view model variable
     * and 0x20 a full invalidation. It starts at -1 until the constructor's invalidateAll replaces
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        // Root slot 0 declares the item_banner include at slot 3 and the loading_error_and_retry
        // include at slot 4, which is why the constructor casts those slots to binding types.
        includedLayouts.setIncludes(0, new String[] {"item_banner", "loading_error_and_retry"}, new int[] {3, 4},
        new int[] {com.hager.hagerpilot.R.layout.item_banner, com.hager.hagerpilot.R.layout.loading_error_and_retry});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id only and lands in slot 5; executeBindings never writes
        // to it.
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.protection_recycler_view, 5);
    }


    public FragmentProtectionRoomsAppliancesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the six-slot view tree once and hands the array to the private constructor, which
        // casts each slot to its view or binding type (1 title text, 2 progress button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private FragmentProtectionRoomsAppliancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerBinding) bindings[3]
            , (LoadingErrorAndRetryBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (ProgressButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Links each include to this binding as its container, so it takes part in this binding's
        // rebinds.
        if (itemBanner != null) {
            setContainedBinding(itemBanner);
        }
        if (loadingErrorAndRetry != null) {
            setContainedBinding(loadingErrorAndRetry);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that were used to find views during mapping.
        progressButton.setTag(null);
        textView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id so it can be looked up
        // from the view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Schedules the first full bind; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing is enough, because every update mask in
            // executeBindings includes 0x20.
            dirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, since executeBindings runs them at its end.
        itemBanner.invalidateAll();
        loadingErrorAndRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either include still has work; the
            // includes are checked outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemBanner.hasPendingBindings()) {
            return true;
        }
        if (loadingErrorAndRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 3 are the ones passed to the LiveData and StateFlow registrations in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingErrorAndRetry((LoadingErrorAndRetryBinding) object, fieldId);
            case 1 :
                return onChangeConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemBanner((ItemBannerBinding) object, fieldId);
            case 3 :
                return onChangeLoadingVisibility((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeLoadingErrorAndRetry(LoadingErrorAndRetryBinding binding, int fieldId) {
        // Returning true requests a rebind. No mask in executeBindings tests 0x1, so the only
        // effect is re-running the include at the end.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeConnectivityErrorBannerVisibility(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 selects only the banner visibility step in executeBindings.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBanner(ItemBannerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings covers 0x4, so only executeBindingsOn(itemBanner)
                // acts on it.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisibility(StateFlow<Integer> value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 selects only the progress button visibility step.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemBanner.setLifecycleOwner(lifecycleOwner);
        loadingErrorAndRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 4 is the view model. Its bit 0x10 is in every mask of executeBindings, so all bound
        // views refresh; other ids return false to show they were not handled.
        if (4 == variableId) {
            this.mViewModel = (ProtectedRoomsAppliancesFragmentViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes a snapshot of the dirty bits and clears them under the lock, so a change that
        // arrives during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SweetViewModel.StateManager state_manager = null;
        BannerModel error_banner_offline = null;
        StateFlow<Integer> loading_visibility = null;
        LiveData<Integer> connectivity_error_banner_visibility = null;
        int text_res_id = 0;
        ProtectedType protected_type = null;
        boolean is_appliance = false;
        int progress_button_visibility = 0;
        int banner_visibility = 0;
        ProtectedRoomsAppliancesFragmentViewModel viewModel = this.mViewModel;
        boolean is_loading_visible = false;
        // 0x3a is the union of 0x2, 0x8, 0x10 and 0x20. Example: a LiveData update alone gives
        // flags 0x2, so of the blocks below only the 0x32 one runs and just the banner visibility
        // is recomputed.
        if ((flags & 0x3aL) != 0) {
            if ((flags & 0x30L) != 0) {
                if (viewModel != null) {
                    protected_type = viewModel.getProtectionType();
                    state_manager = viewModel.getStateManager();
                    error_banner_offline = viewModel.getErrorBannerOffline();
                }
                // A null view model leaves protected_type null, so is_appliance is false and the
                // rooms title is chosen.
                is_appliance = (protected_type) == (ProtectedType.Appliance);
                if ((flags & 0x30L) != 0) {
                    if (is_appliance) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
                if (is_appliance) {
                    text_res_id = com.hager.hagerpilot.R.string.title_what_appliance_does_the_afdd_protect;
                } else {
                    text_res_id = com.hager.hagerpilot.R.string.title_what_rooms_does_the_afdd_protect;
                }
            }
            if ((flags & 0x32L) != 0) {
                if (viewModel != null) {
                    connectivity_error_banner_visibility = viewModel.getConnectivityErrorBannerVisibility();
                }
                // Registers the current LiveData under local id 1 on every pass, so later
                // emissions reach onChangeConnectivityErrorBannerVisibility even after the view
                // model changed.
                updateLiveDataRegistration(1, connectivity_error_banner_visibility);
                // safeUnbox turns a missing LiveData or a null value into 0, which makes the
                // banner visible.
                banner_visibility = safeUnbox(connectivity_error_banner_visibility != null ? connectivity_error_banner_visibility.getValue() : null);

            }
            if ((flags & 0x38L) != 0) {
                if (viewModel != null) {
                    loading_visibility = viewModel.getLoadingVisibility();
                }
                // Same pattern for the StateFlow under local id 3, which routes its emissions to
                // onChangeLoadingVisibility.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loading_visibility);
                // A null flow or a null value also unboxes to 0, so loading counts as visible and
                // the button becomes GONE (8).
                is_loading_visible = safeUnbox(loading_visibility != null ? loading_visibility.getValue() : null) == 0;
                if ((flags & 0x38L) != 0) {
                    if (is_loading_visible) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }
                // the button is hidden while loading is shown
                progress_button_visibility = is_loading_visible ? 8 : 0;
            }
        }
        if ((flags & 0x32L) != 0) {
            // Each view is written only when a bit in its mask is set, using values computed above
            // from the same snapshot.
            this.itemBanner.getRoot().setVisibility(banner_visibility);
        }
        if ((flags & 0x30L) != 0) {
            // These three depend only on the view model itself, so they refresh only on bit 0x10
            // or 0x20.
            this.itemBanner.setBanner(error_banner_offline);
            this.loadingErrorAndRetry.setStateManager(state_manager);
            this.textView.setText(text_res_id);
        }
        if ((flags & 0x38L) != 0) {
            this.progressButton.setVisibility(progress_button_visibility);
        }
        // The includes run last, after their inputs (banner model and state manager) were set
        // above.
        executeBindingsOn(this.itemBanner);
        executeBindingsOn(this.loadingErrorAndRetry);
    }
}
