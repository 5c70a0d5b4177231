/*
 * Keeps the step screen's icon, its two progress buttons and an included banner in step with a
 * WelleRixStepViewModel. Setting the view model, or an emission from one of its observed flows or
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose masks match. Each observed source is
 * registered under a local field id that onFieldChange maps back to its bit. The banner binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the diagnostic guide step screen to a WelleRixStepViewModel. Each source has its
 * own dirty bit, listed in the flag mapping at the end, and executeBindings updates only the views
 * whose bits are set.
 */
public class FragmentWelleRixStepBindingImpl extends FragmentWelleRixStepBinding  {

    /**
     * Describes the item_banner layout included in the root view (index 0); its binding lands at
     * index 4 of the six-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * actions_recycler has an id but no binding expression, so it is found by id and stored at
     * index 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_banner"}, new int[]{4}, new int[]{com.hager.hagerpilot.R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.actions_recycler, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;


    public FragmentWelleRixStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills six slots: 0 root layout, 1 icon, 2
        // action button, 3 secondary button, 4 banner binding, 5 recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWelleRixStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[5]
                , (ProgressButton) bindings[2]
                , (ItemBannerBinding) bindings[4]
                , (ProgressButton) bindings[3]
                , (ImageView) bindings[1]
        );
        this.actionButton.setTag(null);
        // the included banner binding reports to this binding
        ViewDataBinding included = this.bannerBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x77, 0x61, 0x62, 0x64,
                // 0x60, 0x70), so the next pass refreshes all five view updates.
                mDirtyFlags = 0x40L;
        }
        // The included banner is invalidated too, so its own views are redrawn in the same pass.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending here, so callers that wait for
        // bindings also wait for it.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the view model variable
        if (4 == variableId) {
            this.mViewModel = (WelleRixStepViewModel) variable;
            synchronized(this) {
                // Bit 0x20, like 0x40, is in every view mask, so a new view model rebinds all
                // views and re-registers every flow against that model.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the banner's own LiveData observers follow the same lifecycle.
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration or
        // updateLiveDataRegistration in executeBindings (0, 1, 2, 4), and 3 is the banner binding;
        // a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallServiceBtnIsVisible((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBackHomeBtnIsVisible((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeBannerBinding((ItemBannerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSituationDrawable((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallServiceBtnIsVisible(StateFlow<Integer> ViewModelCallServiceBtnIsVisible, int fieldId) {
        // fieldId 0 means the whole value changed; only that case marks bit 0x1, and any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackHomeBtnIsVisible(StateFlow<Integer> ViewModelBackHomeBtnIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectivityErrorBannerVisibility(LiveData<Integer> ViewModelConnectivityErrorBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerBinding(ItemBannerBinding BannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSituationDrawable(StateFlow<Integer> ViewModelSituationDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an emission that arrives while views are
        // being updated sets fresh bits for the following pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCallServiceBtnIsVisibleViewVISIBLEViewGONE = 0;
        StateFlow<Integer> viewModelCallServiceBtnIsVisibleViewModel = null;
        StateFlow<Integer> viewModelBackHomeBtnIsVisibleViewModel = null;
        LiveData<Integer> viewModelConnectivityErrorBannerVisible1Live = null;
        int connectivityErrorBannerIsVisibleViewVISIBLEViewGONE = 0;
        BannerModel viewModelOfflineErrorBanner = null;
        int viewModelBackHomeBtnIsVisibleViewVISIBLEViewGONE = 0;
        StateFlow<Integer> viewModelSituationDrawableViewModel = null;
        Drawable viewModelSituationDrawableViewModelGetSituationDrawable = null;
        WelleRixStepViewModel viewModel = mViewModel;

        // 0x77 covers every bit but 0x8. Example: only the call-service flow emits, so dirtyFlags
        // is 0x1; 0x61 matches, while 0x62, 0x64, 0x60 and 0x70 do not, and only actionButton's
        // visibility is recomputed.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // Without a view model the flow stays null, its value unboxes to 0, which is
                // View.VISIBLE, and the button is shown.
                if (viewModel != null) {
                    // read viewModel.isCallServiceBtnIsVisible()
                    viewModelCallServiceBtnIsVisibleViewModel = viewModel.isCallServiceBtnIsVisible();
                }
                // Passing the current flow, or null when there is no view model, swaps the
                // observation under local id 0, so later emissions reach onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCallServiceBtnIsVisibleViewModel);

                // read safeUnbox(viewModel.isCallServiceBtnIsVisible().getValue())
                viewModelCallServiceBtnIsVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCallServiceBtnIsVisibleViewModel != null ? viewModelCallServiceBtnIsVisibleViewModel.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBackHomeBtnIsVisible()
                    viewModelBackHomeBtnIsVisibleViewModel = viewModel.isBackHomeBtnIsVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBackHomeBtnIsVisibleViewModel);

                // read safeUnbox(viewModel.isBackHomeBtnIsVisible().getValue())
                viewModelBackHomeBtnIsVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelBackHomeBtnIsVisibleViewModel != null ? viewModelBackHomeBtnIsVisibleViewModel.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConnectivityErrorBannerVisibility()
                    viewModelConnectivityErrorBannerVisible1Live = viewModel.getConnectivityErrorBannerVisibility();
                }
                // LiveData is observed only once a lifecycle owner is set; it is registered under
                // local id 2.
                updateLiveDataRegistration(2, viewModelConnectivityErrorBannerVisible1Live);

                // read safeUnbox(viewModel.getConnectivityErrorBannerVisibility().getValue())
                connectivityErrorBannerIsVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelConnectivityErrorBannerVisible1Live != null ? viewModelConnectivityErrorBannerVisible1Live.getValue() : null);
            }
            // The offline banner model is read only when the view model is set or everything is
            // invalidated; it is not observed, so a later change inside the view model reaches the
            // banner only through such a rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorBannerOffline()
                    viewModelOfflineErrorBanner = viewModel.getErrorBannerOffline();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSituationDrawable()
                    viewModelSituationDrawableViewModel = viewModel.getSituationDrawable();
                }
                // Registered under local id 4; a null value unboxes to 0, which is still passed on
                // to the drawable lookup.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSituationDrawableViewModel);

                // read safeUnbox(viewModel.getSituationDrawable().getValue())
                int viewModelSituationDrawableViewModelGetSituationDrawableGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSituationDrawableViewModel != null ? viewModelSituationDrawableViewModel.getValue() : null);
                Context context = getRoot().getContext();
                // static read that initializes the drawable helper class
                Object ignored = n2.a_2.a;
                // The unboxed value and the root view's context go to n2.a_2.c_2.b, and whatever
                // it returns becomes the icon's drawable.
                viewModelSituationDrawableViewModelGetSituationDrawable = n2.a_2.c_2.b(context, viewModelSituationDrawableViewModelGetSituationDrawableGetValueUnboxed);
            }
        }
        // View writes reuse the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            this.actionButton.setVisibility(viewModelCallServiceBtnIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.bannerBinding.getRoot().setVisibility(connectivityErrorBannerIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The model goes to the included binding, whose views are refreshed by
            // executeBindingsOn at the end of this pass.
            this.bannerBinding.setBanner(viewModelOfflineErrorBanner);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.secondaryButton.setVisibility(viewModelBackHomeBtnIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.icon.setImageDrawable(viewModelSituationDrawableViewModelGetSituationDrawable);
        }
        // The included binding runs last, so it sees the banner model that was set just above
        // within the same pass.
        executeBindingsOn(bannerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.callServiceBtnIsVisible
        flag 1 (0x2L): viewModel.backHomeBtnIsVisible
        flag 2 (0x4L): viewModel.connectivityErrorBannerVisibility
        flag 3 (0x8L): bannerBinding
        flag 4 (0x10L): viewModel.situationDrawable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
