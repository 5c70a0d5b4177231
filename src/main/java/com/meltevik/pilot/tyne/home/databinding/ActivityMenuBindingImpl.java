/*
 * Concrete binding for activity_menu that locates its views once and has no variables or
 * expressions to evaluate. mapBindings fills a three-slot array from the view tree, with slot 0
 * the root layout and slot 2 the navigation view. The dirty-flag methods keep the usual rebind
 * cycle going, though executeBindings only clears the flag.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMenuBindingImpl extends ActivityMenuBinding {

    /**
     * Maps a view id to its slot in the bindings array; navigation_fragment gets slot 1, but no
     * field reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.navigation_fragment, 1);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.navigation_view, 2);
    }

    public ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 must be larger than the highest slot in sViewsWithIds, or mapBindings would have
        // no slot for the navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets later lookups on the root find this
        // instance.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any set bit makes hasPendingBindings return true until the next executeBindings
            // clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int bindingComponent) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
