/*
 * Concrete binding for the product-description item: the constructor locates the ProgressButton,
 * clears its tag and registers itself on the root. The layout has no variables or observed fields.
 * executeBindings therefore only resets the dirty flags and writes nothing to the views.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public class ItemModifyProductDescriptionBindingImpl
 extends ItemModifyProductDescriptionBinding {

    public long dirtyFlags = -1L;

    public ItemModifyProductDescriptionBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // With a count of 1, mapBindings returns a single slot; slot 0 is the root, so the button
        // is the root view itself.
        super(dataBindingComponent, root, (ProgressButton) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.progressButton.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // invalidateAll sets bit 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; with no data sources there is nothing to
            // apply.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

}
