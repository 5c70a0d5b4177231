/*
 * Binds a GDPRFragmentViewModel to fragment_gdpr by putting the view model's userConsent
 * SpannableString into userConsentTitle. Setting the view model marks bit 0 and invalidateAll
 * marks bit 1; executeBindings swaps the bits out under the lock and, if either is set, re-reads
 * userConsent and applies it. Since no field is observed, a later change inside the view model
 * shows only after the view model is set again or the binding is invalidated.
 */
package com.meltevik.pilot.cgu.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import bindingadapters.BindingAdapters;

public class FragmentGdprBindingImpl extends FragmentGdprBinding {

  /**
   * The bindings array has 6 slots (0-5). Slot 0 is the root and slot 1 becomes userConsentTitle,
   * with neither in this map; slots 4 and 5 become the agree and disagree buttons.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.analyticsImage, 2);
    sViewsWithIds.put(R.id.userConsentTitle, 3);
    sViewsWithIds.put(R.id.agreeButton, 4);
    sViewsWithIds.put(R.id.disagreeButton, 5);
  }
  public long mDirtyFlags = -1L;

  public FragmentGdprBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentGdprBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ProgressButton) bindings[4]
        , (ProgressButton) bindings[5]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Layout tags are cleared on the bound views after mapping, and the root is tagged with this
    // binding under the dataBinding id.
    this.userConsentTitle.setTag(null);
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 1 outright, so any pending bit 0 is replaced; both bits lead to the same
        // full re-read.
        mDirtyFlags = 2;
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
      // A value of another type throws ClassCastException. Any id other than 4 leaves everything
      // unchanged and returns false.
      this.mViewModel = (GDPRFragmentViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // Nothing is observed, so this binding never marks itself dirty from a field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the bits inside the lock keeps a concurrent setVariable from being lost: its bit
      // survives for the next pass.
      mDirtyFlags = 0;
    }
    SpannableString viewModelUserConsent = null;
    GDPRFragmentViewModel viewModel = mViewModel;

    // Mask 0x3 covers both flags; for example dirtyFlags 0x2 from invalidateAll still re-reads
    // userConsent.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.userConsent
            viewModelUserConsent = viewModel.getUserConsent();
        }
     }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model, null is passed to setText.
        BindingAdapters.setText(this.userConsentTitle, viewModelUserConsent);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    */
}
