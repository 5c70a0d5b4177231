/*
 * Shows the product history as either a list or an empty-state view, and drives an offline banner
 * and an error view, from the view model's LiveData and plain getters. Change callbacks mark bits
 * in dirtyFlags. executeBindings snapshots those bits, reads the product list and derives empty or
 * non-empty, then reads the state manager's state. The list or the empty view is shown only when
 * that state is a LoadedState. Getter values (empty-state model, state manager, offline banner)
 * are pushed only on a view model swap or full invalidation, while the list, state and
 * connectivity visibility are observed and refresh on change.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProductHistoryFragmentViewModel;
import com.meltevik.pilot.core.databinding.ErrorBinding;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.NoDataBinding;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

import app.model2.BannerModel;
import app.model2.NoDataModel;
import app.ui.afdd.AfddListItem;

import java.util.List;

/**
 * Binds the product history layout. dirtyFlags bits: 0x1 product list, 0x2 connectivity banner
 * visibility, 0x4 state manager state, 0x8 noData, 0x10 itemBanner, 0x20 errorBanner, 0x40 view
 * model replaced, 0x80 full rebind from invalidateAll().
 */
public class FragmentProductHistoryBindingImpl extends FragmentProductHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes belong to the ConstraintLayout at index 1 and take slots 3, 4 and 5;
        // no view ids are mapped, so the constructor passes null for them.
        sIncludes.setIncludes(1, new String[] {"item_banner", "no_data", "error"}, new int[] {3, 4, 5}, new int[] {com.hager.hagerpilot.R.layout.item_banner,
                com.hager.hagerpilot.R.layout.no_data,
                com.hager.hagerpilot.R.layout.error});
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 0x80 before any binding runs.
     */
    public long dirtyFlags = -1;

    public FragmentProductHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    /**
     * Slot 0 is the SwipeRefreshLayout root, 1 the ConstraintLayout, 2 the RecyclerView and 3 to 5
     * the includes; the casts rely on that order.
     */
    private FragmentProductHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ErrorBinding) bindings[5]
            , (ItemBannerBinding) bindings[3]
            , (NoDataBinding) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        if (this.errorBanner != null) {
            this.setContainedBinding(errorBanner);
        }
        if (this.itemBanner != null) {
            this.setContainedBinding(itemBanner);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.noData != null) {
            this.setContainedBinding(noData);
        }
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is in every mask of executeBindings, so the next pass recomputes
            // everything.
            dirtyFlags = 0x80L;
        }
        // Each include is invalidated too, so its views are rebuilt in the same full pass.
        itemBanner.invalidateAll();
        noData.invalidateAll();
        errorBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work counts, because executeBindings also runs the includes.
        if (itemBanner.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (errorBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the includes' LiveData observers on the same lifecycle as
        // this binding.
        itemBanner.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
        errorBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the LiveData registrations made in executeBindings and 3 to 5 the
        // includes; each handler sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyProducts((LiveData<List<AfddListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStateManagerState((LiveData) object, fieldId);
            case 3 :
                return onChangeNoData((NoDataBinding) object, fieldId);
            case 4 :
                return onChangeItemBanner((ItemBannerBinding) object, fieldId);
            case 5 :
                return onChangeErrorBanner((ErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyProducts(LiveData<List<AfddListItem>> ViewModelMyProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectivityErrorBannerVisibility(LiveData<Integer> ViewModelConnectivityErrorBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateManagerState(LiveData ViewModelStateManagerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBanner(ItemBannerBinding ItemBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBanner(ErrorBinding ErrorBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Bits set by callbacks while this pass runs stay in the field and are handled on the
            // next pass.
            this.dirtyFlags = 0;
        }
        boolean viewModelStateManagerStateDIsState = false;
        int viewModelConnectivityErrorBannerVisibilityVisibleInt = 0;
        int recyclerViewGBoolTrueViewVISIBLEViewGONE = 0;
        NoDataModel viewModelNoInstallationModel = null;
        int noDataGBoolTrueViewVISIBLEViewGONE = 0;
        BannerModel viewModelErrorBannerOffline = null;
        SweetViewModel.StateManager viewModelStateManager = null;
        boolean myProductsNotEmpty = false;
        boolean myProductsEmpty = false;
        ProductHistoryFragmentViewModel viewModel = mViewModel;

        // 0xc7 joins the list mask 0xc5, the getter mask 0xc0 and the connectivity mask 0xc2; the
        // include bits 0x8, 0x10 and 0x20 are in no mask and reach the includes only through
        // executeBindingsOn.
        if ((dirtyFlags & 0xc7L) != 0) {
            // The state bit 0x4 is in this mask, so a state change also re-reads the list, which
            // then sets 0x200 or 0x800 and so runs the state read further down.
            if ((dirtyFlags & 0xc5L) != 0) {
                androidx.lifecycle.LiveData<List<AfddListItem>> viewModelMyProducts = null;
                if (viewModel != null) {
                    // read viewModel.myProducts
                    viewModelMyProducts = viewModel.getMyProducts();
                }
                // Registering on id 0 makes a later list change call onChangeViewModelMyProducts;
                // a null LiveData leaves id 0 unobserved.
                updateLiveDataRegistration(0, viewModelMyProducts);

                List<AfddListItem> viewModelMyProductsD = null;
                if (viewModelMyProducts != null) {
                    viewModelMyProductsD = viewModelMyProducts.getValue();
                }

                // A null LiveData and a null list both count as size 0, so both take the empty
                // branch.
                int sizeD0 = 0;
                if (viewModelMyProductsD != null) {
                    sizeD0 = viewModelMyProductsD.size();
                }

                myProductsNotEmpty = sizeD0 != 0;
                myProductsEmpty = sizeD0 == 0;
                // Exactly one of 0x800 and 0x200 is set on the local copy each time this block
                // runs, and either one passes the 0xa00 test that reads the state.
                if(myProductsNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(myProductsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // These getters have no observers, so their values refresh only on a view model swap
            // (0x40) or invalidateAll (0x80).
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelNoInstallationModel = viewModel.getNoInstallationModel();
                viewModelStateManager = viewModel.getStateManager();
                viewModelErrorBannerOffline = viewModel.getErrorBannerOffline();
            }

            if((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData<Integer> viewModelConnectivityErrorBannerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.connectivityErrorBannerVisibility
                    viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                }
                updateLiveDataRegistration(1, viewModelConnectivityErrorBannerVisibility);
                // safeUnbox maps a null LiveData or a null value to 0, which equals View.VISIBLE;
                // otherwise the stored Integer is the visibility.
                viewModelConnectivityErrorBannerVisibilityVisibleInt = safeUnbox(viewModelConnectivityErrorBannerVisibility != null ? viewModelConnectivityErrorBannerVisibility.getValue() : null);
            }
        }

        // The loading state is only needed once the product list has been evaluated
        if ((dirtyFlags & 0xa00L) != 0) {
            // The state manager is read again here because the getter block above runs only on
            // 0xc0, while this block also runs after a list or state change alone.
            if (viewModel != null) {
                viewModelStateManager = viewModel.getStateManager();
            }
            LiveData viewModelStateManagerState = null;
            if (viewModelStateManager != null) {
                // read viewModel.stateManager.state
                viewModelStateManagerState = viewModelStateManager.getState();
            }
            // Field id 2 tracks the state LiveData; a null state manager passes null, and the
            // state then counts as not loaded.
            updateLiveDataRegistration(2, viewModelStateManagerState);

            SweetViewModel.StateManager.State viewModelStateManagerStateD = null;
            if (viewModelStateManagerState != null) {
                viewModelStateManagerStateD = (SweetViewModel.StateManager.State) viewModelStateManagerState.getValue();
            }

            // A null value fails instanceof, so any state other than LoadedState hides both the
            // list and the empty view.
            viewModelStateManagerStateDIsState = (viewModelStateManagerStateD) instanceof SweetViewModel.StateManager.State.LoadedState;
        }

        if ((dirtyFlags & 0xc5L) != 0) {
            // Example: 3 products with LoadedState make the list VISIBLE and the empty view GONE,
            // 0 products with LoadedState do the reverse, and any other state makes both GONE.
            boolean showNoData = myProductsEmpty && viewModelStateManagerStateDIsState;
            boolean showList = myProductsNotEmpty && viewModelStateManagerStateDIsState;
            if(showNoData) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if(showList) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            noDataGBoolTrueViewVISIBLEViewGONE = ((showNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            recyclerViewGBoolTrueViewVISIBLEViewGONE = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xc5L) != 0) {
            this.recyclerView.setVisibility(recyclerViewGBoolTrueViewVISIBLEViewGONE);
            this.noData.getRoot().setVisibility(noDataGBoolTrueViewVISIBLEViewGONE);
        }
        // These setters share the getter mask, so they run only on passes where the getter block
        // filled their values.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.errorBanner.setStateManager(viewModelStateManager);
            this.itemBanner.setBanner(viewModelErrorBannerOffline);
            this.noData.setItem(viewModelNoInstallationModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.itemBanner.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilityVisibleInt);
        }
        // The includes bind last, after their models and visibility were set above.
        executeBindingsOn(itemBanner);
        executeBindingsOn(noData);
        executeBindingsOn(errorBanner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false without touching the view
        // model or the flags.
        if (4 == variableId) {
            mViewModel = (ProductHistoryFragmentViewModel) variable;
            synchronized(this) {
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
}
