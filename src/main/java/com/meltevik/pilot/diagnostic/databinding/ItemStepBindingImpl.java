/*
 * Fills an item_step row from a StepItemModel: the label shows the step number converted to text
 * through a shared binding adapter, and the description shows a string resource id. setVariable
 * records the model under dirty bit 0x1 and invalidateAll under bit 0x2, and each requests a
 * rebind. executeBindings swaps the flags to zero under the lock before reading the model, so a
 * change that arrives during the update marks a new pass instead of being lost.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import ui.diagnostic.StepItemModel;

public class ItemStepBindingImpl extends ItemStepBinding {

    public ItemStepBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, so all 3 slots come from binding tags: root at 0, description
        // at 1, label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 in place of the all-ones start, so the first pass binds whatever model
        // is present, null included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable; other ids return false without touching the flags.
        if (4 == variableId) {
            this.mStepModel = (StepItemModel) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, changes inside the model never trigger a rebind; only setting
        // a new model does.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepModelNumberJavaLangObjectNull = null;
        int stepModelNumber = 0;
        StepItemModel stepModel = mStepModel;
        int stepModelDescription = 0;

        // Runs for a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (stepModel != null) {
                    // read stepModel.number
                    stepModelNumber = stepModel.number;
                    // read stepModel.description
                    stepModelDescription = stepModel.description;
                }

                // A null model leaves the number at 0, so the label reads "0"; a step number of 3
                // gives "3".
                stepModelNumberJavaLangObjectNull = (java.lang.Integer.toString(stepModelNumber));

                // The label gets the step number as a string, while the description gets
                // stepModel.description as a string resource id.
                BindingAdapters.setText(this.label, stepModelNumberJavaLangObjectNull);
                this.description.setText(stepModelDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepModel
        flag 1 (0x2L): null
    flag mapping end*/
}
