/*
 * Declares the binding type for a number picker. It holds decrease and increase buttons, an
 * editable value field, a label and the RangedValueModel that drives them. The layout is inflated
 * through the default component. setViewModel is abstract so that the implementation can register
 * the model for change notifications and schedule a rebind when it is replaced.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.RangedValueModel;

public abstract class NumberPickerViewBinding
 extends ViewDataBinding {

    public final Button decreaseButton;
    public final EditText valueEditText;
    public final Button increaseButton;
    public final TextView labelText;
    /**
     * Read by the implementation on each rebind for its bounds, value and label resource.
     */
    public RangedValueModel viewModel;

    public NumberPickerViewBinding(Object object, View view, Button button, EditText editText, Button button2, TextView textView) {
        // One observable slot, slot 0, is reserved for the view model.
        super(object, view, 1);
        this.decreaseButton = button;
        this.valueEditText = editText;
        this.increaseButton = button2;
        this.labelText = textView;
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup.
     */
    public static NumberPickerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (NumberPickerViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.number_picker_view, viewGroup, attachToParent, component);
    }

    /**
     * Inflates without a parent, leaving the root for the caller to attach.
     */
    public static NumberPickerViewBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (NumberPickerViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.number_picker_view, null, false, component);
    }

    /**
     * The implementation registers the model in observable slot 0 before storing it in viewModel.
     */
    public abstract void setViewModel(RangedValueModel viewModel);
}
