/*
 * Declares the binding type for the firmware-update item: one ProgressButton and the
 * ObservableFormState that drives it. Either static inflate method builds the layout through the
 * default component. The implementation registers the firmware state in the single observable
 * slot, so changes to it rebind the button.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.ObservableFormState;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class ItemUpdateFirmwareBinding
 extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final ProgressButton progressButton;
    /**
     * The subclass sets this together with an observer registration; assigning the field directly
     * skips both the registration and the rebind.
     */
    public ObservableFormState firmware;

    static {
        INITIAL_VALUE = 0;
    }

    public ItemUpdateFirmwareBinding(Object object, View view, ProgressButton progressButton) {
        // One observable slot, slot 0, is reserved for the firmware state.
        super(object, view, 1);
        this.progressButton = progressButton;
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup.
     */
    public static ItemUpdateFirmwareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemUpdateFirmwareBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.item_update_firmware, viewGroup, attachToParent, component);
    }

    /**
     * Inflates without a parent, leaving the root for the caller to attach.
     */
    public static ItemUpdateFirmwareBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemUpdateFirmwareBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.hager.hagerpilot.afdd.R.layout.item_update_firmware, null, false, component);
    }
}
