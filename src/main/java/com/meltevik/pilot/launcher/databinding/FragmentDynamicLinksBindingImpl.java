/*
 * Concrete binding for fragment_dynamic_links, a layout with a single LoadingView root and no
 * variables. Construction maps that one tagged view, registers the binding on the root and marks
 * it dirty. executeBindings only clears the dirty state, because there is nothing to bind.
 */
package com.meltevik.pilot.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.core.widget.LoadingView;

public class FragmentDynamicLinksBindingImpl extends FragmentDynamicLinksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentDynamicLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the root LoadingView at index 0, with no includes and no
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LoadingView) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view later.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags_ = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only flag 0x1 exists, so hasPendingBindings reports true from here until
            // executeBindings sets the flags back to zero.
            dirtyFlags_ = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localizedVariableId, Object localizedVariable0, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, since the layout declares no variables to
        // update.
        return true;
    }
    // dirty flag
    public long dirtyFlags_ = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
