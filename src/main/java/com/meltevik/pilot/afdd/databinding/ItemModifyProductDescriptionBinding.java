/*
 * Declares the binding type for the product-description item layout, holding its one
 * ProgressButton and two static factories that inflate the layout through the library's default
 * component. Tagging the views and tracking pending rebinds is left to
 * ItemModifyProductDescriptionBindingImpl.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class ItemModifyProductDescriptionBinding
 extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final ProgressButton progressButton;

    static {
        INITIAL_VALUE = 0;
    }

    public ItemModifyProductDescriptionBinding(Object object, View view, ProgressButton progressButton) {
        // The 0 tells the base class that this layout observes no fields, so no observable slots
        // are reserved.
        super(object, view, 0);
        this.progressButton = progressButton;
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup; viewGroup also
     * supplies the layout parameters.
     */
    public static ItemModifyProductDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemModifyProductDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.item_modify_product_description, viewGroup, attachToParent, component);
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the caller must add the
     * returned root itself.
     */
    public static ItemModifyProductDescriptionBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemModifyProductDescriptionBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.item_modify_product_description, null, false, component);
    }
}
