/*
 * Binds a PushToTestFragmentViewModel to the fragment_push_to_test views by pushing the current
 * values of its two step StateFlows into the two included step bindings. Changes arrive through
 * setVariable or onFieldChange, which only set bits in mDirtyFlags; executeBindings later takes
 * and clears those bits under the lock and redoes only the work they call for. Bits are 0x1 and
 * 0x2 for the nested bindings, 0x4 and 0x8 for the step flows, 0x10 for the view model and 0x20
 * for a full invalidate. Invalidation, the lifecycle owner and execution are each passed on to
 * both nested bindings.
 */
package com.meltevik.pilot.update.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.hager.hagerpilot.afdd_firmware_update.R;
import com.meltevik.pilot.update.viewmodel.fragment.PushToTestFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import kg.PushToTestStepModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPushToTestBindingImpl extends FragmentPushToTestBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots in all; the two item_push_to_test_step includes sit inside slot 0, the
    // root, and fill slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"item_push_to_test_step", "item_push_to_test_step"}, new int[] {1, 2}, new int[] {R.layout.item_push_to_test_step,
            R.layout.item_push_to_test_step});
    // Views with ids take the remaining slots, title 3, message 4 and ok_btn 5, which the private
    // constructor casts by these indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.ok_btn, 5);
  }

  /**
   * All bits stay set until invalidateAll() in the constructor replaces them with 0x20.
   */
  public long mDirtyFlags = -1L;

  public FragmentPushToTestBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the view tree once and returns a 6-entry array laid out as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPushToTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ProgressButton) bindings[5]
        , (ItemPushToTestStepBinding) bindings[1]
        , (ItemPushToTestStepBinding) bindings[2]
        );
    // the message and title views are only type-checked, they have no bindings
    TextView messageView = (TextView) bindings[4];
    TextView titleView = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Each included step binding is linked as a child of this one; a null slot is skipped.
    if (this.step1Binding != null) {
      this.setContainedBinding(step1Binding);
    }
    if (this.step2Binding != null) {
      this.setContainedBinding(step2Binding);
    }
    // Storing this binding on the root view under the dataBinding id lets it be looked up again
    // from the view.
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    // Sets the 0x20 bit so the first executeBindings reads and binds everything.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits; 0x20 falls inside both masks 0x34 and 0x38, so both steps are
        // re-read and re-bound.
        mDirtyFlags = 0x20L;
    }
    step1Binding.invalidateAll();
    step2Binding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if any bit is set here or either nested binding still has work; the nested checks
    // run outside this object's lock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (step1Binding.hasPendingBindings()) {
        return true;
    }
    if (step2Binding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted, as the view model; any other id returns false and changes nothing.
    // Setting 0x10 makes the next executeBindings re-read both step flows, even when the same view
    // model is set again.
    if (4 == variableId) {
      this.mViewModel = (PushToTestFragmentViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the nested step bindings, 2 and 3 the view model's step flows
    // registered in executeBindings; in each handler only fieldId 0, the catch-all id, marks a
    // change and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeStep1Binding((ItemPushToTestStepBinding) object, fieldId);
      case 1 :
        return onChangeStep2Binding((ItemPushToTestStepBinding) object, fieldId);
      case 2 :
        return onChangeViewModelStep1((StateFlow<PushToTestStepModel>) object, fieldId);
      case 3 :
        return onChangeViewModelStep2((StateFlow<PushToTestStepModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStep1Binding(ItemPushToTestStepBinding StepBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStep2Binding(ItemPushToTestStepBinding StepBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStep1(StateFlow<PushToTestStepModel> ViewModelStep1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStep2(StateFlow<PushToTestStepModel> ViewModelStep2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded to both included bindings so they share this binding's lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    step1Binding.setLifecycleOwner(lifecycleOwner);
    step2Binding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared in one locked step, so a change that arrives while binding sets
    // fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow<PushToTestStepModel> viewModelStep2 = null;
    StateFlow<PushToTestStepModel> viewModelStep1 = null;
    PushToTestStepModel stepOneItemPushToTestStepModel = null;
    PushToTestFragmentViewModel viewModel = mViewModel;
    PushToTestStepModel stepTwoItemPushToTestStepModel = null;

    // 0x3c covers the flow bits 0x4 and 0x8, the view model bit 0x10 and the full-invalidate bit
    // 0x20; a change in a nested binding alone (0x1 or 0x2) skips these reads.
    if ((dirtyFlags & 0x3cL) != 0) {

        // Example: a new step1 value sets 0x4; 0x4 & 0x34 is nonzero but 0x4 & 0x38 is 0, so only
        // step 1 is re-read and re-bound.
        if ((dirtyFlags & 0x34L) != 0) {
          if (viewModel != null) {
            // read viewModel.step1
            viewModelStep1 = viewModel.getStep1();
          }
          // Called with null as well, so local id 2 stays tied to the current view model's flow,
          // or to none.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelStep1);

          if (viewModelStep1 != null) {
            // read viewModel.step1.getValue()
            stepOneItemPushToTestStepModel = viewModelStep1.getValue();
          }
        }
        if ((dirtyFlags & 0x38L) != 0) {
          if (viewModel != null) {
            // read viewModel.step2
            viewModelStep2 = viewModel.getStep2();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelStep2);

          if (viewModelStep2 != null) {
            // read viewModel.step2.getValue()
            stepTwoItemPushToTestStepModel = viewModelStep2.getValue();
          }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // With no view model or no flow the step model stays null, and the nested binding receives
      // that null.
      this.step1Binding.setModel(stepOneItemPushToTestStepModel);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.step2Binding.setModel(stepTwoItemPushToTestStepModel);
    }
    // The nested bindings run after their models are set, so they render this pass's values.
    executeBindingsOn(step1Binding);
    executeBindingsOn(step2Binding);
  }
}
