/*
 * Concrete binding for the configurator fragment: it finds the WebView and the root, tags the root
 * with itself and has no expressions to evaluate. Construction marks it dirty and schedules a
 * pass, and executeBindings only clears the flags, so hasPendingBindings is true from construction
 * until that first pass.
 */
package com.meltevik.pilot.configurator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentConfiguratorBindingImpl extends FragmentConfiguratorBinding  {

    /**
     * hager_web_view goes to slot 1 of the 2-slot bindings array; slot 0 holds the
     * ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding reports pending work before any pass has run.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.hager_web_view, 1);
    }

    public FragmentConfiguratorBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 2, null, sViewsWithIds));
    }

    private FragmentConfiguratorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((WebView)bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so the binding can be fetched back from its root view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the clearing in
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int state) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to apply; clearing the flags makes hasPendingBindings() report no pending work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
