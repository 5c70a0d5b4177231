/*
 * Copies the three strings of an EventHistoryItemModel into the row's TextViews. setVariable
 * stores the event and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings applies the
 * texts when either bit is set. The border and the two layout containers are mapped by id but
 * never written.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import model.EventHistoryItemModel;

public class ItemEventHistoryBindingImpl extends ItemEventHistoryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6, after the three text views at slots 1 to 3.
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.border, 4);
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.update_layout, 5);
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.title_layout, 6);
    }

    public long dirtyFlags = -1L;

    public ItemEventHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the title at 1, the description at 2, the timestamp at 3,
        // then the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemEventHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.timestamp.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 4 is the event model; other ids return false.
        if (4 == variableId) {
            this.event = (EventHistoryItemModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
            // Clearing under the lock keeps updates made during binding for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String description_text = null;
        String title_text = null;
        String subtitle_text = null;
        EventHistoryItemModel event = this.event;
        if ((flags & 0x3L) != 0) {
            if ((flags & 0x3L) != 0) {
                // A null event leaves all three strings null, and null is then passed to each text
                // view.
                if (event != null) {
                    title_text = event.title;
                    subtitle_text = event.subtitle;
                    description_text = event.description;
                }
            }
        }
        if ((flags & 0x3L) != 0) {
            // The model's description fills the timestamp view, its subtitle fills the description
            // view and its title fills the title view.
            TextViewBindingAdapter.setText(this.timestamp, description_text);
            TextViewBindingAdapter.setText(this.description, subtitle_text);
            TextViewBindingAdapter.setText(this.title, title_text);
        }
    }
}
