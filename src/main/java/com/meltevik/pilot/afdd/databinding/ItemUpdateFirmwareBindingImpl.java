/*
 * Pushes an ObservableFormState into the item's ProgressButton and keeps it current. setVariable
 * registers the state in observable slot 0 and marks it dirty. When the state later reports a
 * change, onFieldChange marks the same bit and the base class schedules a rebind. executeBindings
 * then hands the current state to setProgressButtonModel whenever the state bit or the invalidate
 * bit is set.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.ObservableFormState;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;


public class ItemUpdateFirmwareBindingImpl
 extends ItemUpdateFirmwareBinding {

    /**
     * Bit 1 means the firmware was replaced or changed; bit 2 means a full invalidate.
     */
    public long dirtyFlags = -1L;

    public ItemUpdateFirmwareBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, (ProgressButton) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.progressButton.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableFormState observableFormState = this.firmware;
        // Runs for either bit; a null firmware is passed through as it is.
        if ((oldDirtyFlags & 3L) != 0L) {
            this.progressButton.setProgressButtonModel(observableFormState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Slot 0 is the only observed object, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableFormState formState = (ObservableFormState) object;
        // fieldId 0 is the library's id for a change to every property; any other field id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        // Returning true makes the base class request a rebind.
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (4 != variableId) {
            handled = false;
            return handled;
        }
        ObservableFormState formState = (ObservableFormState) object;
        // Moves the observer from the previous state to the new one before the field is replaced,
        // so the old state no longer triggers rebinds.
        this.updateRegistration(0, formState);
        this.firmware = formState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners on this binding under the same id that setVariable accepts.
        this.notifyPropertyChanged(4);
        this.requestRebind();
        return handled;
    }
}
