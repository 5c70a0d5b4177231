/*
 * Binds a CGUFragmentViewModel to fragment_cgu, and its single binding expression sets the
 * LoadingView's visibility from the view model's loadingVisibility StateFlow. setVariable and
 * onFieldChange record what changed as dirty bits (bit 0 the flow's value, bit 1 the view model,
 * bit 2 a full invalidation) and request a rebind. executeBindings takes and clears those bits
 * under the instance lock, then re-reads and applies the value. The constructor ends with
 * invalidateAll, so the first bind always runs.
 */
package com.meltevik.pilot.cgu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.pilot.cgu.viewmodel.fragment.CGUFragmentViewModel;
import com.meltevik.pilot.core.widget.LoadingView;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentCguBindingImpl extends FragmentCguBinding {

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills (size 5, slots 0-4). Slots
   * 0 and 1, the root ConstraintLayout and the LoadingView, are not in this map, and slot 4
   * becomes agreeBtn.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.agree_btn, 4);
  }
  // views
  @NonNull
  public final LoadingView mboundView1;
  /**
   * Starts with all bits set, but the constructor's invalidateAll then replaces this with 4.
   */
  public long mDirtyFlags = -1L;

  public FragmentCguBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentCguBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ProgressButton) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The LoadingView and the root ConstraintLayout have their layout tags cleared after mapping,
    // and the root is re-tagged with this binding under the dataBinding id.
    this.mboundView1 = (LoadingView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: bit 2 alone passes the 0x7 mask in executeBindings,
        // which re-reads everything, so no other pending bit is needed.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the binding id of the "model" variable
    if (4 == variableId) {
      // Any non-null value of another type throws ClassCastException here. Ids other than 4 return
      // false without changing state.
      this.mViewModel = (CGUFragmentViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the StateFlow slot registered in executeBindings through
        // updateStateFlowRegistration.
        return onChangeViewModelLoadingVisibility((StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(StateFlow<java.lang.Integer> ViewModelLoadingVisibility,
      int fieldId) {
    // 0 is the "_all" property id
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared inside the lock, so a change that arrives while bindings run
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = 0;
    StateFlow<java.lang.Integer> viewModelLoadingVisibility = null;
    CGUFragmentViewModel viewModel = mViewModel;


    // Any of the three bits triggers the same full re-read; for example dirtyFlags 0x1, from a
    // flow emission, still reads the view model and its flow again.
    if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {


            // read viewModel.getLoadingVisibility()
            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        // Moves observation of slot 0 to the current flow, or drops it when the view model is null
        // and the flow stays null, so swapping view models stops updates from the old flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingVisibility);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = ViewDataBinding.safeUnbox((viewModelLoadingVisibility != null) ? viewModelLoadingVisibility.getValue() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loadingVisibility
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
    */
}
