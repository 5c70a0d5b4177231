/*
 * Binds the item_more layout, whose icon drawable and title text are set on the first pass and
 * again whenever variable id 4 is set. A two-bit dirty mask records which of these triggers
 * happened. requestRebind schedules executeBindings, which takes the mask and applies the views.
 */
package com.meltevik.pilot.settings.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hager.hagerpilot.settings.R;

public class ItemMoreBindingImpl extends ItemMoreBinding  {

    /**
     * closure is found by ID at index 3, the card root is index 0, and the tagged icon and title
     * are indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closure, 3);
    }

    /**
     * All bits start set so everything is dirty until the constructor's invalidateAll() narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemMoreBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMoreBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so a change made during the pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable moreItemIconGetRootViewContextGetDrawableMoreItemIcon = null;

        // 0x3 covers the variable bit 0x1 and the initial bit 0x2, so either one triggers a
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            moreItemIconGetRootViewContextGetDrawableMoreItemIcon = getRoot().getContext().getDrawable(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageDrawable(moreItemIconGetRootViewContextGetDrawableMoreItemIcon);
            this.title.setText(0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, and it falls inside 0x3, so the next pass sets both views.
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
        boolean variableSet = true;
        // Id 4 sets 0x1 and schedules a rebind; any other id returns false.
        if (4 == variableId) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // No fields are registered, so no change is ever handled here.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): moreItem
        flag 1 (0x2L): null
    flag mapping end*/
}
