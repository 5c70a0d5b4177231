/*
 * Declares the property row binding: a container view, a title TextView and a value TextView from
 * item_afdd_property, plus the PropertyItemModel whose fields fill them. The subclass does the
 * binding. The two inflate helpers differ only in their parent and attach arguments, and both use
 * the default binding component.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.PropertyItemModel;

public abstract class ItemAfddPropertyBinding extends ViewDataBinding {

    /**
     * Zero observed fields: the model is read as plain fields, so a changed model appears only
     * after setVariable or invalidateAll.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final View container;
    public final TextView title;
    public final TextView value;
    public PropertyItemModel property;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemAfddPropertyBinding(Object bindingComponent, View root, View container, TextView title, TextView value) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
        this.value = value;
    }

    public static ItemAfddPropertyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemAfddPropertyBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_afdd_property, root, attachToRoot, component);
    }

    public static ItemAfddPropertyBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and leaves the view unattached.
        return (ItemAfddPropertyBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_afdd_property, null, false, component);
    }

}
