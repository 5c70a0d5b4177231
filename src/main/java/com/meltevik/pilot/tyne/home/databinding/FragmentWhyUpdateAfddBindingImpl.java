/*
 * Concrete binding for fragment_why_update_afdd that only locates views, so executeBindings merely
 * clears the dirty flag. mapBindings fills six slots: slot 0 is the ScrollView root and slot 4 is
 * the about_afdd text passed to the base class. The other listed ids are mapped, but no field
 * exposes them.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWhyUpdateAfddBindingImpl extends FragmentWhyUpdateAfddBinding {

    /**
     * Maps each listed view id to a slot from 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.ic_firmware_animation, 1);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.title, 2);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.description, 3);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.about_afdd, 4);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.diagnostic_guide, 5);
    }

    public FragmentWhyUpdateAfddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentWhyUpdateAfddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stored under the dataBinding tag so the binding can be found from its root later.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Sets the flag and schedules the first pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With nothing to bind, clearing the flag is the whole pass, and
                // hasPendingBindings then returns false.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int bindingComponent) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
