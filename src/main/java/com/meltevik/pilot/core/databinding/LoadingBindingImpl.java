/*
 * Drives the visibility of the loading layout's root from the StateManager's loadingViewVisibility
 * LiveData. setStateManager or invalidateAll marks the bindings dirty. executeBindings then reads
 * the LiveData, registers it in observable slot 0 and passes its current Integer to
 * setAnimatedVisibility. Later changes to the LiveData come back through onFieldChange, which sets
 * bit 0 and so leads to another pass. mDirtyFlags is read and written only under the object's
 * lock.
 */
package com.meltevik.pilot.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltevik.sweetpotato.databinding.SweetDatabindingAdapterKt;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

public class LoadingBindingImpl extends LoadingBinding {

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is a full rebind; the 0x7 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the bindings dirty when the observed visibility LiveData changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the LiveData registered in executeBindings, is handled; changes in any
        // other slot return false.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means the whole value changed; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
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
            // Bit 1 marks a new manager, so the next pass fetches and registers its LiveData
            // again.
            mDirtyFlags |= 0x2L;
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
        LiveData<java.lang.Integer> stateManagerLoadingViewVisibility = null;
        SweetViewModel.StateManager stateManager = this.stateManager;
        java.lang.Integer stateManagerLoadingViewVisibility1 = null;

        // Any of the three bits leads to the same read, so a manager change, a value change and a
        // full invalidate do the same work.
        if ((dirtyFlags & 0x7L) != 0) {


            if (stateManager != null) {
                // read stateManager.loadingViewVisibility
                stateManagerLoadingViewVisibility = stateManager.getLoadingViewVisibility();
            }
            // Called even when the manager or its LiveData is null, so a LiveData registered
            // earlier is dropped and no longer triggers rebinds.
            updateLiveDataRegistration(0, stateManagerLoadingViewVisibility);


            if (stateManagerLoadingViewVisibility != null) {
                // read stateManager.loadingViewVisibility.getValue()
                stateManagerLoadingViewVisibility1 = stateManagerLoadingViewVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null manager, a null LiveData or an unset value all pass null to
            // setAnimatedVisibility.
            SweetDatabindingAdapterKt.setAnimatedVisibility(this.rootLayout, stateManagerLoadingViewVisibility1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = stateManager.loadingViewVisibility
        bit 1 = stateManager
        bit 2 = invalidate all
    flag mapping end*/
}
