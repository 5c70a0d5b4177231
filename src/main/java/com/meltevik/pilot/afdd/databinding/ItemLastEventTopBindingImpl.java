/*
 * Binds an Integer string-resource id, set through setTitle or setVariable, to the single TextView
 * at the root of the item layout. Setters record a dirty bit and request a rebind. executeBindings
 * then takes and clears the flags under the instance lock. If the title bit or the full-invalidate
 * bit is set, it pushes the resource id into the TextView. The constructor calls invalidateAll, so
 * the first pass applies the title.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLastEventTopBindingImpl extends ItemLastEventTopBinding {

    public final TextView mboundView0;
    /**
     * Bit 1 marks a new title and bit 2 a full invalidate; starting at -1 leaves every bit set
     * until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public ItemLastEventTopBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings locates the one bound view in slot 0 under root; no views are kept by id
        // alone, hence the null id table.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private ItemLastEventTopBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(root, dataBindingComponent);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data binding library return it later for the
        // same view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter running during the
            // rebind sets a fresh bit and causes another pass instead of being lost.
            oldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer title = this.title;
        // Mask 3 covers both the title bit and the invalidate bit; a null title unboxes to 0
        // through safeUnbox.
        long titleMask = oldDirtyFlags & 3L;
        int textId = titleMask != 0L ? ViewDataBinding.safeUnbox(title) : 0;
        if (titleMask != 0L) {
            this.mboundView0.setText(textId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 2 alone already falls inside the mask that
            // reapplies the title.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(Integer title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 is set before notifying and requesting a rebind, so the pass that follows sees
            // the new title.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7995394);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Only the id that setTitle also notifies is accepted; any other id returns false without
        // casting the object.
        if (7995394 != variableId) {
            handled = false;
            return handled;
        }
        this.setTitle((Integer) object);
        return handled;
    }
}
