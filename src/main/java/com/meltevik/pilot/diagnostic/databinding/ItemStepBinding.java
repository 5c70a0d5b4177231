/*
 * Declares the views and bindable step model of the item_step layout, a label and a description
 * TextView, and offers two inflate helpers that return the binding for that layout through the
 * default binding component. The concrete subclass supplies the logic that copies the model into
 * the views.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.diagnostic_guide.R;

import ui.diagnostic.StepItemModel;

public abstract class ItemStepBinding extends ViewDataBinding {

    /**
     * Zero observable local fields, matching the 0 passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView label;
    public final TextView description;
    /**
     * Holds the step model; it is set through setVariable so that a rebind is requested.
     */
    @Bindable
    public StepItemModel mStepModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemStepBinding(Object _bindingComponent, View _root, TextView label, TextView description
    ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.description = description;
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving layout parameters to the
        // caller.
        return (ItemStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_step, null, false, DataBindingUtil.getDefaultComponent());
    }
}
