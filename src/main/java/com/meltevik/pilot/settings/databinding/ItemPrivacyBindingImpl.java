/*
 * Binds one SettingsItem to a privacy row. titleRes sets the description text, type decides
 * whether the icon (type 1) or the switch (type 2) is visible, and checked drives the switch.
 * setData stores the item, sets a dirty bit and requests a rebind, after which executeBindings
 * takes the mask and applies the values. A null item binds as type 0, unchecked, with title
 * resource 0.
 */
package com.meltevik.pilot.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.SettingsItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ItemPrivacyBindingImpl extends ItemPrivacyBinding  {

    public long dirtyFlags = -1L;
    public final TextView description;

    public final ImageView icon;

    public ItemPrivacyBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the card root at 0, the description at 1, the switch at 2 and the icon at 3,
        // with no includes and no ID-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPrivacyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (SwitchMaterial) bindings[2]
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        // description and icon are assigned here, while the base class holds only the switch.
        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.material.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsItem data = this.mData;
        boolean type2 = false;
        boolean dataChecked = false;
        int dataType = 0;
        boolean dataType1 = false;
        int dataTitleRes = 0;
        int dataType1ViewVISIBLEElseViewINVISIBLE = 0;
        int type2ViewVISIBLEElseViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the defaults stay in place, and type 0 leaves both the icon and
                // the switch INVISIBLE.
                if (data != null) {
                    // read data.type
                    dataType = data.type;
                    // read data.checked
                    dataChecked = data.checked;
                    // read data.titleRes
                    dataTitleRes = data.titleRes;
                }
                // read data.type == 1
                dataType1 = (dataType) == (1);
                // read data.type == 2
                type2 = (dataType) == (2);
            // Bits 0x4 to 0x20 record which branch of each visibility choice was taken, and they
            // are set only in the local copy of the mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataType1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(type2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.type == 1 ? View.VISIBLE : View.INVISIBLE
                dataType1ViewVISIBLEElseViewINVISIBLE = ((dataType1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read data.type == 2 ? View.VISIBLE : View.INVISIBLE
                type2ViewVISIBLEElseViewINVISIBLE = ((type2) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // For example, type 2 makes the icon INVISIBLE and the switch VISIBLE, and type 1 does the
        // reverse. Any other type hides both, and they still take their space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.description.setText(dataTitleRes);
            this.icon.setVisibility(dataType1ViewVISIBLEElseViewINVISIBLE);
            // The guard skips setChecked when the switch already shows the bound value, such as
            // after the user has toggled it there.
            if (this.material.isChecked() != dataChecked) {
                this.material.setChecked(dataChecked);
            }
            this.material.setVisibility(type2ViewVISIBLEElseViewINVISIBLE);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, and it falls inside 0x3, so the next pass rebinds from mData.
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
        // Only the data variable id is accepted, and it goes through setData; any other id returns
        // false.
        if (7798784 == variableId) {
            setData((SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(SettingsItem Data) {
        // Sets 0x1 and notifies observers of the data property. The parent settings binding calls
        // this during its own pass and then runs executeBindingsOn, so the change is applied at
        // once.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7798784);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing here reacts to a change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type == 2 ? View.VISIBLE : View.INVISIBLE (false)
        flag 3 (0x8L): data.type == 2 ? View.VISIBLE : View.INVISIBLE (true)
        flag 4 (0x10L): data.type == 1 ? View.VISIBLE : View.INVISIBLE (false)
        flag 5 (0x20L): data.type == 1 ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
