/*
 * Declares the header row binding: it holds the arrow ImageView and title TextView from the
 * item_afdd_details_header layout and the headerResId to show, while the subclass does the binding
 * work. The two inflate helpers differ only in their parent and attach arguments, and both use the
 * default binding component.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAfddDetailsHeaderBinding extends ViewDataBinding {

    /**
     * Zero, because this layout observes no LiveData or observable fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView arrow;
    public final TextView title;
    public Integer headerResId;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemAfddDetailsHeaderBinding(Object bindingComponent, View root, ImageView arrow, TextView title) {
        // Passes 0 local fields to match LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.arrow = arrow;
        this.title = title;
    }

    public static ItemAfddDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemAfddDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_afdd_details_header, root, attachToRoot, component);
    }

    public static ItemAfddDetailsHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a parent, the inflated view is left unattached.
        return (ItemAfddDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_afdd_details_header, null, false, component);
    }

}
