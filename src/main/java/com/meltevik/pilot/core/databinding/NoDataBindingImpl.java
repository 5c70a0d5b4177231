/*
 * Shows a NoDataModel in the no-data layout. setItem stores the model and marks bit 0.
 * executeBindings then loads the image as a Drawable through the root view's context and sets the
 * text from the model's string resource id. Any bit in 0x3, whether a model change or a full
 * invalidate, rewrites both views together. mDirtyFlags is guarded by synchronizing on this
 * object.
 */
package com.meltevik.pilot.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.NoDataModel;

public class NoDataBindingImpl extends NoDataBinding {

    public NoDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped in order: root, image and text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private NoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is a full rebind, covered by the 0x3 mask.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; other ids return false.
        if (4 == variableId) {
            setItem((NoDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(NoDataModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 marks a new item; the views update on the next executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // No observable fields are tracked by this layout
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setItem during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoDataModel item = this.item;
        int itemImage = 0;
        Drawable itemDrawable = null;
        int itemTextR = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // image and text are plain int resource ids read directly from the item's fields.
            if (item != null) {
                // read item.image
                itemImage = item.image;
                // read item.text
                itemTextR = item.text;
            }
            // Context.getDrawable resolves the id with the root context's theme.
            itemDrawable = getRoot().getContext().getDrawable(itemImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setImageDrawable(itemDrawable);
            // The int overload of setText treats the value as a string resource id.
            this.textView.setText(itemTextR);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = item
        bit 1 = invalidate all
    flag mapping end*/
}
