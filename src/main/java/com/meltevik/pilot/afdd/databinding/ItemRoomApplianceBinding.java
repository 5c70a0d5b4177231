/*
 * Declares the binding type for a room appliance item. It exposes the CheckBox, the protected-item
 * ImageView and the ProtectedItemModel field that the implementation reads on each rebind. Two
 * static inflate methods build the item layout through the default binding component. The item is
 * assigned in the subclass's setVariable, which also flags the rebind.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.ProtectedItemModel;

public abstract class ItemRoomApplianceBinding
 extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final CheckBox checkBox;
    public final ImageView protectedIcon;
    /**
     * Plain field with no observer: changing the model's contents in place does not rebind, and
     * the implementation rereads it only after setVariable or invalidateAll.
     */
    public ProtectedItemModel item;

    static {
        INITIAL_VALUE = 0;
    }

    public ItemRoomApplianceBinding(Object object, View view, CheckBox checkBox, ImageView imageView) {
        // No observable slots are reserved, matching a model that is read but not observed.
        super(object, view, 0);
        this.checkBox = checkBox;
        this.protectedIcon = imageView;
    }

    /**
     * Builds the item inside viewGroup and adds it there only when attachToParent is true.
     */
    public static ItemRoomApplianceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemRoomApplianceBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.item_room_appliance, viewGroup, attachToParent, component);
    }

    /**
     * Inflates without a parent; the returned root is detached and must be added by the caller.
     */
    public static ItemRoomApplianceBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemRoomApplianceBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.item_room_appliance, null, false, component);
    }
}
