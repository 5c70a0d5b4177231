/*
 * Binds one main-style button row: the ProgressButton's text comes from the ButtonItemModel's text
 * resource id. Bit 0x1 marks a new model, 0x2 a full invalidation, and either one makes
 * executeBindings rewrite the text.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import ui.diagnostic.ButtonItemModel;

public class ItemButtonMainBindingImpl extends ItemButtonMainBinding  {

    public long mDirtyFlags = -1L;


    public ItemButtonMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Called with one slot, mapBindings returns the root, which is the ProgressButton itself.
        super(bindingComponent, root
                , (ProgressButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.buttonView.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is in the 0x3 mask, so the first pass after construction sets the
                // text even before a model is bound.
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int id, Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the button variable
        if (4 == id) {
            this.button = (ButtonItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // No field of the model is observed, so edits to it show only after a new setVariable or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setVariable that races with this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonItemModel button = this.button;
        int buttonText = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (button != null) {
                // read button.text
                buttonText = button.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonView.setText(buttonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
