/*
 * Binds headerResId to the header title. setVariable stores the value and marks bit 0x1, and
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings takes a snapshot of the
 * bits and sets the title text from the resource id. Nothing is observed, so onFieldChange never
 * reports a change.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemAfddDetailsHeaderBindingImpl extends ItemAfddDetailsHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow and the bottom line are found by id only; the bottom line at slot 3 is mapped
        // but not kept as a field.
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.arrow, 2);
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.bottom_line_view, 3);
    }

    public long dirtyFlags = -1L;

    public ItemAfddDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the title at 1, the arrow at 2 and the bottom line at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAfddDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind, while 0x1 marks a new headerResId.
            dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only this variable id is handled; any other id returns false.
        if (7995395 == variableId) {
            this.headerResId = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7995395);
            requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Clearing under the lock keeps an update that arrives during binding for the next
            // pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer header_res_id = this.headerResId;
        int title_res_id = 0;
        if ((flags & 0x3L) != 0) {
            // A null headerResId unboxes to 0.
            title_res_id = safeUnbox(header_res_id);
        }
        if ((flags & 0x3L) != 0) {
            this.title.setText(title_res_id);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
