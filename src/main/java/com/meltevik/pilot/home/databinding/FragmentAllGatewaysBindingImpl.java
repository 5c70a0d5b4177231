/*
 * Binds the all-gateways screen to AllGatewaysFragmentViewModel. Two included bindings, a LiveData
 * and a StateFlow each have a local field id; their changes set bits in mDirtyFlags, and
 * executeBindings later re-reads only the sources whose masks match. From the view model it drives
 * the banner's visibility and model, the loading view's visibility and the retry block's state
 * manager. Both included bindings are then executed from this binding's executeBindings so they
 * refresh in the same pass.
 */
package com.meltevik.pilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.pilot.core.widget.LoadingView;
import com.meltevik.pilot.home.viewmodel.fragment.AllGatewaysFragmentViewModel;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

import app.model2.BannerModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentAllGatewaysBindingImpl extends FragmentAllGatewaysBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root layout, 1 loading view, 2 banner include, 3 retry include, 4 the
    // RecyclerView found by id. Both includes sit under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
      new String[] {"item_banner", "loading_error_and_retry"},
      new int[] {2, 3},
      new int[] {com.hager.hagerpilot.R.layout.item_banner, com.hager.hagerpilot.R.layout.loading_error_and_retry});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hager.hagerpilot.pilot_home.R.id.recycler_view, 4);
  }

  /**
   * Bits: 0x1 retry include, 0x2 banner visibility LiveData, 0x4 banner include, 0x8 loading
   * visibility flow, 0x10 view model, 0x20 full invalidate. -1 keeps every bit set until
   * invalidateAll runs in the constructor.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LoadingView mboundView1;

  public FragmentAllGatewaysBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAllGatewaysBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(
        bindingComponent, root,
        (ItemBannerBinding) bindings[2],
        (LoadingErrorAndRetryBinding) bindings[3],
        (RecyclerView) bindings[4]);
    // Both includes are registered as child bindings so their lifecycle owner and pending state
    // follow this binding.
    setContainedBinding(this.itemBanner);
    setContainedBinding(this.loadingErrorAndRetry);
    ((ConstraintLayout) bindings[0]).setTag(null);
    mboundView1 = (LoadingView) bindings[1];
    mboundView1.setTag(null);
    // Tags the root with this binding so it can be found from the view later.
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 matches every mask in executeBindings, so one full pass follows.
      mDirtyFlags = 0x20L;
    }
    itemBanner.invalidateAll();
    loadingErrorAndRetry.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Each included binding is checked first, since its work runs inside this binding's
    // executeBindings.
    if (itemBanner.hasPendingBindings()) {
      return true;
    }
    if (loadingErrorAndRetry.hasPendingBindings()) {
      return true;
    }
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the view model variable
    if (4 == variableId) {
      // A non-null object of another type throws ClassCastException before the flag is set.
      mViewModel = (AllGatewaysFragmentViewModel) variable;
      synchronized(this) {
        // 0x10 sits in every mask used in executeBindings, so a new view model refreshes all bound
        // values.
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemBanner.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner, so lifecycle-aware sources inside them are observed
    // alongside this binding's LiveData.
    loadingErrorAndRetry.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // The object is cast according to the local id it was registered under; any unknown id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingErrorAndRetry((LoadingErrorAndRetryBinding) object, fieldId);
      case 1 :
        return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeItemBanner((ItemBannerBinding) object, fieldId);
      case 3 :
        return onChangeViewModelLoadingVisibility((MutableStateFlow<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingErrorAndRetry(
      final LoadingErrorAndRetryBinding LoadingErrorAndRetry,
      final int fieldId) {
    switch (fieldId) {
      // 0 is BR._all
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelConnectivityErrorBannerVisibility(
      final LiveData<Integer> ViewModelConnectivityErrorBannerVisibility,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemBanner(
      final ItemBannerBinding ItemBanner,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(
      final MutableStateFlow<Integer> ViewModelLoadingVisibility, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and reset under the lock, so changes that arrive during binding are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerModel itemBannerErrorBanner = null;
    int viewModelConnectivityErrorBannerVisibilityValue = 0;
    MutableStateFlow<Integer> viewModelLoadingVisibility = null;
    AllGatewaysFragmentViewModel viewModel = mViewModel;
    int viewModelLoadingVisibilityValue = 0;
    LiveData<Integer> viewModelConnectivityErrorBannerVisibility = null;
    SweetViewModel.StateManager viewModelAllGatewaysFragmentViewModelLoadingErrorAndRetryBindingViewModelStateManager = null;
    Integer viewModelConnectivityErrorBannerVisibility2 = null;
    Integer viewModelLoadingVisibility2 = null;

    // 0x3a covers full invalidate, view model, loading flow and banner visibility; the include
    // bits 0x1 and 0x4 alone read nothing from the view model.
    if ((dirtyFlags & 0x3aL) != 0) {

        // 0x38: a new loading value sets 0x8 and re-reads only the loading visibility, leaving the
        // banner untouched.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Re-registering each time follows whichever flow the current view model returns;
                // null stops observing field 3.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLoadingVisibility);

                if (viewModelLoadingVisibility != null) {
                    viewModelLoadingVisibility2 = viewModelLoadingVisibility.getValue();
                }

                // A null flow or value unboxes to 0, the value of View.VISIBLE, so the loading
                // view shows.
                viewModelLoadingVisibilityValue = ViewDataBinding.safeUnbox(viewModelLoadingVisibility2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                }
                // Observed through the lifecycle owner; the null case below again gives 0 and a
                // visible banner.
                updateLiveDataRegistration(1, viewModelConnectivityErrorBannerVisibility);

                if (viewModelConnectivityErrorBannerVisibility != null) {
                    viewModelConnectivityErrorBannerVisibility2 = viewModelConnectivityErrorBannerVisibility.getValue();
                }

                viewModelConnectivityErrorBannerVisibilityValue = ViewDataBinding.safeUnbox(viewModelConnectivityErrorBannerVisibility2);
        }
        // State manager and banner model are not observed; they change only on a full invalidate
        // or a new view model.
        if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {

                viewModelAllGatewaysFragmentViewModelLoadingErrorAndRetryBindingViewModelStateManager = viewModel.getStateManager();

                itemBannerErrorBanner = viewModel.getErrorBannerOffline();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.itemBanner.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilityValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.itemBanner.setBanner(itemBannerErrorBanner);
        // Hands the view model's state manager to the retry include, which binds it in its own
        // executeBindings below.
        this.loadingErrorAndRetry.setStateManager(viewModelAllGatewaysFragmentViewModelLoadingErrorAndRetryBindingViewModelStateManager);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.mboundView1.setVisibility(viewModelLoadingVisibilityValue);
    }
    // Runs the includes after their inputs are set, so the banner model and state manager reach
    // their views in this same pass.
    executeBindingsOn(itemBanner);
    executeBindingsOn(loadingErrorAndRetry);
    }
}
