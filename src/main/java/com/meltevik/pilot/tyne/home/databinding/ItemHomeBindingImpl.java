/*
 * Concrete binding for an item_home row that renders an ItemModel into the title, subtitle and
 * icon. setVariable stores the model for id 4 and sets bit 0x1, and invalidateAll sets bit 0x2;
 * either bit makes executeBindings reload every resource from the model and push it to the views.
 * Bits 0x4 to 0x20 record which title branch was taken, and only 0x8 is read, to decide whether
 * the title string is resolved. When the model has no title resource, the title view gets empty
 * text and is hidden with GONE.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import itemmodel.ItemModel;
import adapters.BindingAdapters;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    /**
     * Slots 4 to 6 are views with ids but no expressions, while slots 1 to 3 are the views driven
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.main_layout, 4);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.closure, 5);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.divider, 6);
    }

    public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.closureIcon.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 means the model changed and bit 0x2 means a full rebind requested by invalidateAll(). Either
        // bit recomputes every view.
        ItemModel model = itemModel;
        boolean hasTitle = false;
        int titleVisibility = 0;
        // These defaults apply when the model is null: with no title resource, the title view ends
        // up GONE with empty text.
        int subtitleRes = 0;
        Integer titleRes = null;
        Drawable icon = null;
        String titleString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            int iconRes = 0;
            if (model != null) {
                subtitleRes = model.subtitleRes;
                titleRes = model.titleRes;
                iconRes = model.iconRes;
            }
            // A null titleRes means the row has no title; for example, null gives the flags 0x4
            // and 0x20 and the visibility GONE.
            hasTitle = titleRes != null;
            icon = getRoot().getContext().getDrawable(iconRes);
            if (hasTitle) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (!hasTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only when hasTitle is true, so titleRes is non-null here. Example: after
            // invalidateAll() with a titled model, the flags are 0x2|0x8|0x10, and the title is taken from
            // that resource and shown VISIBLE.
            titleString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(titleRes));
        }
        // With no title resource the text is the empty string; null appears only when neither bit
        // 0x1 nor 0x2 is set, and then nothing is written.
        String titleText = ((dirtyFlags & 0x3L) != 0) ? (hasTitle ? titleString : "") : null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTextIfChanged(this.titleView, titleText);
            this.titleView.setVisibility(titleVisibility);
            this.closureIcon.setImageDrawable(icon);
            // setText with an int uses the resource-id overload, so subtitleRes must name a string
            // resource.
            this.subtitleView.setText(subtitleRes);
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
            // 0x2 replaces any pending 0x1, and no update is lost because both bits trigger the
            // same full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // variable id 4 is "model"
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is not an ItemModel; null
            // passes, and the null-model defaults then apply.
            itemModel = (ItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners with id 4, the same id that BrNames maps to "model".
            notifyPropertyChanged(4);
            // Schedules executeBindings, which sees bit 0x1 and rebuilds the whole row.
            requestRebind();
            variableSet = true;
        } else {
            // Returning false tells the caller that this id was not consumed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int bindingComponent) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
