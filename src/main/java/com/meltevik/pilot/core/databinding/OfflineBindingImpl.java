/*
 * Maps the offline layout's views, keeps the root and the retry button in fields, and tags the
 * root view with this binding. Nothing is bound, so executeBindings only clears mDirtyFlags.
 */
package com.meltevik.pilot.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public class OfflineBindingImpl extends OfflineBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the no_data, error and retry view ids fixed slots 1 to 3, so mapBindings can place
        // those views by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.R.id.no_data, 1);
        sViewsWithIds.put(com.hager.hagerpilot.R.id.error, 2);
        sViewsWithIds.put(com.hager.hagerpilot.R.id.retry, 3);
    }

    public OfflineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views; only slots 0 and 3 are kept in
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ProgressButton) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind; executeBindings ignores the bits and only clears
                // them.
                mDirtyFlags = 0x1L;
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

    // No observable fields are tracked by this layout
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The pass binds nothing; clearing the flags is what lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
