/*
 * Declares the binding for the last-event top item in item_last_event_top. It keeps a title
 * Integer and leaves setting it to a subclass through setTitle. The two inflate helpers differ
 * only in their parent and attach arguments.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLastEventTopBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public Integer title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Takes the root before the binding component but passes them to the superclass in its own
     * order, with zero local fields.
     */
    public ItemLastEventTopBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    /**
     * Abstract, so each subclass decides how a new title reaches the views.
     */
    public abstract void setTitle(Integer title);

    public static ItemLastEventTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemLastEventTopBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_last_event_top, root, attachToRoot, component);
    }

    public static ItemLastEventTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemLastEventTopBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_last_event_top, null, false, component);
    }

}
