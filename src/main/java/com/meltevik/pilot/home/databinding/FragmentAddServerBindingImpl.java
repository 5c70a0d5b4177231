/*
 * Keeps the add-server form in step with AddServerFragmentViewModel. Each observed flow, the
 * LiveData, the included banner and the form-state object owns a local field id; a change to one
 * sets its bit in mDirtyFlags and leads to a rebind. executeBindings takes and clears those bits,
 * then re-reads and re-registers only the sources whose mask matches, and pushes the values into
 * the views. Typed text flows back through an InverseBindingListener into the view model's
 * MutableStateFlow. setVariable swaps the view model and marks everything derived from it dirty.
 */
package com.meltevik.pilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;


import app.state.ObservableFormState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentAddServerBindingImpl extends FragmentAddServerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots: 0 root layout, 1 input layout, 2 edit text, 3 progress button, 4
    // included banner, 5 to 7 id-only views. The include is declared as a child of slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
      new String[] {"item_banner"},
      new int[] {4},
      new int[] {com.hager.hagerpilot.R.layout.item_banner});
    sViewsWithIds = new SparseIntArray();
    // These views are only located by id so mapBindings can fill their slots; no field is kept for
    // them and nothing binds to them.
    sViewsWithIds.put(com.hager.hagerpilot.pilot_home.R.id.gatewayIcon, 5);
    sViewsWithIds.put(com.hager.hagerpilot.pilot_home.R.id.screenHeader, 6);
    sViewsWithIds.put(com.hager.hagerpilot.pilot_home.R.id.serverTitle, 7);
  }

  // Pushes the text typed in the gateway identifier field back into the view model
  public final InverseBindingListener gatewayIdentifierInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change from the watcher installed in executeBindings. A null view model
      // or flow drops the typed value without error.
      String callbackArg_0 = gatewayIdentifierInput.getText().toString();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      AddServerFragmentViewModel viewModel = mViewModel;
      MutableStateFlow<String> viewModelGatewayIdentifier = null;
      // viewModel.GatewayIdentifier != null
      boolean viewModelGatewayIdentifierJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelGatewayIdentifier = viewModel.getGatewayIdentifier();

        viewModelGatewayIdentifierJavaLangObjectNull = (viewModelGatewayIdentifier) != (null);
        if (viewModelGatewayIdentifierJavaLangObjectNull) {
          viewModelGatewayIdentifier.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Bit map: 0x1 identifier flow, 0x2 input-enabled flow, 0x4 button-model flow, 0x8 banner
   * visibility LiveData, 0x10 included banner, 0x20 form state, 0x40 view model variable, 0x80
   * form-state property 2, 0x100 full invalidate. -1 keeps every bit set until the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentAddServerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the view tree and fills the 8-slot array that the private constructor
    // casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAddServerBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(
        bindingComponent, root,
        (ProgressButton) bindings[3],
        (ItemBannerBinding) bindings[4],
        (TextInputLayout) bindings[1],
        (TextInputEditText) bindings[2]);
    // Clearing the tags left on the views for mapBindings keeps them from being mistaken for
    // binding markers later.
    progressButton.setTag(null);
    // Registers the included banner as a child binding so its lifecycle and pending state follow
    // this one.
    setContainedBinding(this.itemBanner);
    gatewayIdentifierLayout.setTag(null);
    gatewayIdentifierInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets later lookups from the view return the existing
    // binding instead of building another.
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    // Sets 0x100 so the first executeBindings updates every view and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: 0x100 alone matches every mask used in executeBindings, so the
      // other bits are redundant.
      mDirtyFlags = 0x100L;
    }
    itemBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work in the included banner counts too, since it is executed from this binding's
    // executeBindings.
    if (itemBanner.hasPendingBindings()) {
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
      // The cast throws ClassCastException for a non-null object of another type, before any flag
      // is set.
      mViewModel = (AddServerFragmentViewModel) variable;
      synchronized(this) {
        // 0x40 is in every view-model mask except the text-watcher one, so every value the model
        // supplies is re-read on the next bind.
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      // A false return tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding lets the included banner observe its own lifecycle-aware sources with the same
    // owner.
    itemBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Each case reinterprets the object by the local id it was registered with in executeBindings.
    // A true return marks the change as relevant so a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGatewayIdentifier((MutableStateFlow<String>) object, fieldId);
      case 1 :
        return onChangeViewModelGatewayIdentifierInputEnabled((StateFlow<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelAddServerButtonModel((StateFlow<ObservableFormState>) object, fieldId);
      case 3 :
        return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeItemBanner((ItemBannerBinding) object, fieldId);
      case 5 :
        return onChangeViewModelAddServerButtonModelBtnState((ObservableFormState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGatewayIdentifier(
      final MutableStateFlow<String> ViewModelGatewayIdentifier, final int fieldId) {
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
  private boolean onChangeViewModelGatewayIdentifierInputEnabled(
      final StateFlow<Boolean> ViewModelGatewayIdentifierInputEnabled, final int fieldId) {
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
  private boolean onChangeViewModelAddServerButtonModel(
      final StateFlow<ObservableFormState> ViewModelAddServerButtonModel, final int fieldId) {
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
  private boolean onChangeViewModelConnectivityErrorBannerVisibility(
      final LiveData<Integer> ViewModelConnectivityErrorBannerVisibility,
      final int fieldId) {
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
  private boolean onChangeItemBanner(
      final ItemBannerBinding ItemBanner,
      final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelAddServerButtonModelBtnState(
      final ObservableFormState ViewModelAddServerButtonModelBtnState, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      // Property 2 sets its own bit, 0x80. That bit is in the text-colour mask 0x1e4 but not in
      // the button mask 0x164, so such a change recolours the input without handing the model to
      // the button again.
      case 2: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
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
      // Taking and clearing the bits under the lock means a change arriving mid-bind sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelGatewayIdentifierValue = null;
    int gatewayIdentifierInputTextColor = 0;
    AddServerFragmentViewModel viewModel = mViewModel;
    boolean viewModelGatewayIdentifierInputEnabledValue = false;
    MutableStateFlow<String> viewModelGatewayIdentifier = null;
    int viewModelConnectivityErrorBannerVisibilityValue = 0;
    boolean viewModelAddServerButtonModelEnabled = false;
    ObservableFormState viewModelAddServerButtonModelBtnState = null;
    StateFlow<ObservableFormState> viewModelAddServerButtonModel = null;
    int androidColorHgsUiToolkitTundoraAndroidColorHgsUiToolkitSilverChalice = 0;
    StateFlow<Boolean> viewModelGatewayIdentifierInputEnabled = null;
    LiveData<Integer> viewModelConnectivityErrorBannerVisibility = null;
    BannerModel viewModelErrorBannerOffline = null;

    // 0x1ef covers every source bit except 0x10; when it does not match, no value is read from the
    // view model.
    if ((dirtyFlags & 0x1efL) != 0) {

        // 0x141 is full invalidate, view model or identifier flow. For example, typing sets only
        // 0x1, so only the text is read again.
        if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    viewModelGatewayIdentifier = viewModel.getGatewayIdentifier();
                }
                // Re-registering on each read moves observation to the flow the current view model
                // returns; a null flow stops observing field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGatewayIdentifier);

                if (viewModelGatewayIdentifier != null) {
                    viewModelGatewayIdentifierValue = viewModelGatewayIdentifier.getValue();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    viewModelGatewayIdentifierInputEnabled = viewModel.getGatewayIdentifierInputEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGatewayIdentifierInputEnabled);

                // safeUnbox turns a missing flow or null value into false, which disables the
                // input layout.
                viewModelGatewayIdentifierInputEnabledValue = ViewDataBinding.safeUnbox(
                    viewModelGatewayIdentifierInputEnabled != null ? viewModelGatewayIdentifierInputEnabled.getValue() : null);
        }
        // 0x1e4 adds the form-state bits 0x20 and 0x80 to the button-model flow, view model and
        // full-invalidate bits.
        if ((dirtyFlags & 0x1e4L) != 0) {

                if (viewModel != null) {
                    viewModelAddServerButtonModel = viewModel.getAddServerButtonModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAddServerButtonModel);

                if (viewModelAddServerButtonModel != null) {
                    viewModelAddServerButtonModelBtnState = viewModelAddServerButtonModel.getValue();
                }
                // Observing the form-state object as well as the flow lets changes inside the same
                // object reach field 5 without a new flow value.
                updateRegistration(5, viewModelAddServerButtonModelBtnState);

                if (viewModelAddServerButtonModelBtnState != null) {
                    viewModelAddServerButtonModelEnabled = viewModelAddServerButtonModelBtnState.enabled;
                }
            if((dirtyFlags & 0x1e4L) != 0) {
                if(viewModelAddServerButtonModelEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // darker text while the button is enabled
                androidColorHgsUiToolkitTundoraAndroidColorHgsUiToolkitSilverChalice = viewModelAddServerButtonModelEnabled ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_tundora : com.hager.hagerpilot.R.color.hgs_ui_toolkit_silver_chalice;

                // The colour resource is resolved against the root view's context, so it follows
                // that context's resources. A null form state counts as disabled and gives the
                // lighter colour.
                gatewayIdentifierInputTextColor = ContextCompat.getColor(getRoot().getContext(), androidColorHgsUiToolkitTundoraAndroidColorHgsUiToolkitSilverChalice);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                }
                // LiveData is observed through the lifecycle owner set with setLifecycleOwner.
                updateLiveDataRegistration(3, viewModelConnectivityErrorBannerVisibility);

                // A null LiveData or null value unboxes to 0, the value of View.VISIBLE, so the
                // banner is then shown.
                viewModelConnectivityErrorBannerVisibilityValue = ViewDataBinding.safeUnbox(
                    viewModelConnectivityErrorBannerVisibility != null ? viewModelConnectivityErrorBannerVisibility.getValue() : null);
        }
        // The offline banner model is not observed; it is read again only on a full invalidate or
        // a new view model.
        if (((dirtyFlags & 0x140L) != 0) && (viewModel != null)) {

                viewModelErrorBannerOffline = viewModel.getErrorBannerOffline();
        }
    }
        if ((dirtyFlags & 0x148L) != 0) {
            this.itemBanner.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilityValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.itemBanner.setBanner(viewModelErrorBannerOffline);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.gatewayIdentifierLayout.setEnabled(viewModelGatewayIdentifierInputEnabledValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.gatewayIdentifierInput, viewModelGatewayIdentifierValue);
        }
        // The watcher is installed only on a full invalidate, so rebinding after ordinary changes
        // does not add it again.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.gatewayIdentifierInput, null, null, null, gatewayIdentifierInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1e4L) != 0) {
            this.gatewayIdentifierInput.setTextColor(gatewayIdentifierInputTextColor);
        }
        // 0x164 leaves out 0x80, so the button receives the model only when the flow, the
        // form-state object, the view model or everything changed.
        if ((dirtyFlags & 0x164L) != 0) {
            this.progressButton.setProgressButtonModel(viewModelAddServerButtonModelBtnState);
        }
        // Runs the included banner's own pending bindings, including the banner model set just
        // above, in the same frame.
        executeBindingsOn(itemBanner);
    }
}
