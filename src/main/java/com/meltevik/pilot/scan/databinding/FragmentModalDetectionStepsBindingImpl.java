/*
 * Binds the fragment_modal_detection_steps layout, whose only bound content is an included
 * base_detection_steps layout. This binding has no variables or observed data, and its dirty flag
 * only records that a pass is owed. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included binding, which fills in the step texts.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentModalDetectionStepsBindingImpl extends FragmentModalDetectionStepsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two slots: the ConstraintLayout root in slot 0 and the included base_detection_steps binding
    // in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"base_detection_steps"}, new int[] {1}, new int[] {com.hager.hagerpilot.scan.R.layout.base_detection_steps});
  }

  public final BaseDetectionStepsBinding mboundView01;

  public long mDirtyFlags = -1L;

  public FragmentModalDetectionStepsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private FragmentModalDetectionStepsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 holds the binding built for the base_detection_steps include declared in sIncludes.
    this.mboundView01 = (com.meltevik.pilot.scan.databinding.BaseDetectionStepsBinding) bindings[1];
    setContainedBinding(mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the flag being non-zero matters, since executeBindings clears the flags without
        // testing any bit.
        mDirtyFlags = 0x1L;
    }
    // The include is marked dirty as well, so the pass requested next also rewrites its texts.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables exist here; any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever accepted.
    return false;
  }

  @Override
  public final void executeBindings() {
    // This binding has no values of its own to write; clearing the flag ends its pending state and
    // leaves the work to the include.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
}
