/*
 * Declares the views and the model field of the push-to-test step row and inflates that row's
 * layout with the default binding component; the concrete subclass implements setModel. Both
 * inflate methods use the same layout and component and differ only in the parent and attach
 * arguments.
 */
package com.meltevik.pilot.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kg.PushToTestStepModel;

public abstract class ItemPushToTestStepBinding extends ViewDataBinding {


    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Set only through setModel in the subclass, which also marks the binding dirty.
     */
    public PushToTestStepModel model;

    public ItemPushToTestStepBinding(Object _bindingComponent, View _root
        , TextView titleView
        , ImageView iconView
    ) {
        // Passing 0 registers no observable local fields, which matches the subclass's
        // onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public abstract void setModel(PushToTestStepModel model);

    /**
     * With attachToRoot true, the inflated row is added to root.
     */
    public static ItemPushToTestStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initialises DataBindingUtil (and its mapper) and takes its default component
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemPushToTestStepBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.afdd_firmware_update.R.layout.item_push_to_test_step, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the row.
     */
    public static ItemPushToTestStepBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemPushToTestStepBinding) ViewDataBinding.inflateInternal(inflater,
            com.hager.hagerpilot.afdd_firmware_update.R.layout.item_push_to_test_step, null, false, component
        );
    }

}
