/*
 * Coordinates a parent layout with its included error and loading bindings. setStateManager marks
 * the parent dirty. executeBindings then passes the same manager to both children, applies
 * errorAndLoadingViewVisibility to the root with setAnimatedVisibility, and then runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both
 * children, so the three bindings refresh and observe together. Parent state lives in mDirtyFlags,
 * guarded by the object's lock.
 */
package com.meltevik.pilot.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.meltevik.sweetpotato.databinding.SweetDatabindingAdapterKt;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

public class LoadingErrorAndRetryBindingImpl extends LoadingErrorAndRetryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three views are mapped; the root at index 0 includes the error layout at index 1 and the
        // loading layout at index 2, which is why bindings[1] and bindings[2] hold child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"error", "loading"}, new int[] {1, 2}, new int[] {com.hager.hagerpilot.R.layout.error,com.hager.hagerpilot.R.layout.loading});
    }

    public final LoadingBinding loadingBinding;

    public LoadingErrorAndRetryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private LoadingErrorAndRetryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ErrorBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Registering each included binding as contained makes this binding its parent, so its
        // rebind requests go through this one.
        if (this.errorBinding != null) {
            this.setContainedBinding(errorBinding);
        }
        this.rootLayout.setTag(null);
        // The base class has no field for the loading binding, so it is held only here.
        this.loadingBinding = (LoadingBinding) bindings[2];
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit; it lies inside both masks 0xd and 0xc, so every
                // step of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full invalidate also rewrites their views.
        errorBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only when the parent itself is clean; a pending child makes the whole
        // tree report pending work.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Local field 0 is the visibility LiveData, local field 1 the included error binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // A slot 1 change sets bit 1, which is in neither 0xd nor 0xc, so the pass only runs
            // the children's bindings.
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // Slot 0 is the visibility LiveData; a whole-value change (fieldId 0) sets bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both children, because their LiveData registrations observe only
        // while an owner is set.
        errorBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one accepted; other ids return false.
        if (16 == variableId) {
            setStateManager((SweetViewModel.StateManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStateManager(SweetViewModel.StateManager StateManager) {
        this.stateManager = StateManager;
        synchronized(this) {
            // Bit 2 lies in both masks, so a new manager is passed to the children and its
            // visibility LiveData is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Integer> stateManagerErrorAndLoadingViewVisibility = null;
        SweetViewModel.StateManager stateManager = this.stateManager;
        java.lang.Integer stateManagerErrorAndLoadingViewVisibility1 = null;


        // Mask 0xd covers bits 0, 2 and 3: a LiveData change, a new manager or a full invalidate.
        // For example, flags 0x1 read the value again but skip passing the manager on, since 0x1 &
        // 0xc is 0.
        if ((dirtyFlags & 0xdL) != 0) {


            if (stateManager != null) {
                // read stateManager.errorAndLoadingViewVisibility
                stateManagerErrorAndLoadingViewVisibility = stateManager.getErrorAndLoadingViewVisibility();
            }
            // Called even with null, so the LiveData of an earlier manager stops being observed.
            updateLiveDataRegistration(0, stateManagerErrorAndLoadingViewVisibility);


            if (stateManagerErrorAndLoadingViewVisibility != null) {
                // read stateManager.errorAndLoadingViewVisibility.getValue()
                stateManagerErrorAndLoadingViewVisibility1 = stateManagerErrorAndLoadingViewVisibility.getValue();
            }
        }
        // Mask 0xc leaves out bit 0, because the manager itself is unchanged when only the
        // LiveData value changed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorBinding.setStateManager(stateManager);
            this.loadingBinding.setStateManager(stateManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SweetDatabindingAdapterKt.setAnimatedVisibility(this.rootLayout, stateManagerErrorAndLoadingViewVisibility1);
        }
        // Children run after the parent has handed them the manager, so they bind against it in
        // this same pass.
        executeBindingsOn(errorBinding);
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = stateManager.errorAndLoadingViewVisibility
        bit 1 = errorBinding
        bit 2 = stateManager
        bit 3 = invalidate all
    flag mapping end*/
}
