/*
 * Shows one ProtectedItemModel as a row: a checked state, an icon looked up by name and a label
 * looked up by name. setVariable stores the model and sets a dirty bit. executeBindings takes the
 * bits and resolves the drawable and string resources from the model's icon and name in the app
 * package, using the root view's context. It then writes all three views together. A lookup that
 * throws Resources.NotFoundException leaves that icon or label null rather than failing the bind.
 */
package com.meltevik.pilot.afdd.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import i3.d_2;
import model.ProtectedItemModel;

import java.util.Arrays;

import zj.i_2;

public class ItemRoomApplianceBindingImpl
 extends ItemRoomApplianceBinding {

    /**
     * Maps the topView id to binding slot 4, which mapBindings fills by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView mboundView2;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.topView, 4);
    }

    public ItemRoomApplianceBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Five slots: 0 root layout, 1 icon, 2 label, 3 check box, 4 topView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRoomApplianceBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (CheckBox) bindings[3], (ImageView) bindings[1]);
        // topView is looked up but not stored in a field.
        View topView = (View) bindings[4];
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        checkBox.setTag(null);
        protectedIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProtectedItemModel protectedItemModel = this.item;
        // Bit 1 comes from setVariable and bit 2 from invalidateAll; either one re-resolves both
        // resources.
        long itemMask = dirtyFlags & 3L;
        boolean selected = false;
        String text = null;
        Object drawableValue = null;
        if (itemMask != 0L) {
            String stringName;
            String iconName;
            // A null model gives an unchecked box and null names for both lookups.
            if (protectedItemModel != null) {
                iconName = protectedItemModel.icon;
                stringName = protectedItemModel.name;
                selected = protectedItemModel.isSelected;
            } else {
                selected = false;
                iconName = null;
                stringName = null;
            }
            Context context = getRoot().getContext();
            i_2.f("context", context);
            i_2.f("name", iconName);
            Drawable drawable;
            try {
                Resources resources = context.getResources();
                // Example: icon "fan" becomes the drawable name "ic_protected_fan", looked up in
                // the app's own package.
                String drawableName = String.format("ic_protected_%s", Arrays.copyOf(new Object[]{iconName}, 1));
                i_2.e("format(format, *args)", drawableName);
                // getIdentifier yields 0 when no such drawable exists, and that 0 is passed on
                // unchanged.
                int resourceId = resources.getIdentifier(drawableName, "drawable", context.getPackageName());
                Object lock = n2.a_2.a;
                drawable = n2.a_2.c_2.b(context, resourceId);
            }
            catch (Resources.NotFoundException error) {
                kp.a_2.a.d("Failed to get drawable by name: ".concat(iconName));
                drawable = null;
            }
            Context context2 = getRoot().getContext();
            i_2.f("context", context2);
            i_2.f("name", stringName);
            try {
                // The name is used directly as a string resource name; if it does not exist,
                // getIdentifier gives 0, getString(0) throws Resources.NotFoundException, and text
                // stays null.
                text = context2.getString(context2.getResources().getIdentifier(stringName, "string", context2.getPackageName()));
            }
            catch (Resources.NotFoundException error) {
                kp.a_2.a.d("Failed to get string by name: ".concat(stringName));
            }
            drawableValue = drawable;
        } else {
            text = null;
        }
        // Views are written only after both lookups finish, so all three change in the same pass.
        if (itemMask != 0L) {
            CompoundButton compoundButton = this.checkBox;
            // Avoids a redundant setChecked call when the box already shows the model's state.
            if (compoundButton.isChecked() != selected) {
                compoundButton.setChecked(selected);
            }
            this.protectedIcon.setImageDrawable((Drawable) drawableValue);
            d_2.a(this.mboundView2, text);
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
            // Only bit 2 is set; mask 3 in executeBindings still makes the next pass rebuild the
            // whole row.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Only variable id 4 is accepted; for any other id the model is left unchanged and false
        // is returned.
        if (4 != variableId) {
            handled = false;
            return handled;
        }
        // The model is stored before the dirty bit is set, so the rebind reads the new value.
        this.item = (ProtectedItemModel) object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
