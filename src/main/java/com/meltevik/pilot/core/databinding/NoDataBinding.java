/*
 * Abstract binding for the no-data layout: a root ConstraintLayout holding an ImageView and a
 * TextView, filled from a NoDataModel item variable that the implementation applies. The inflate
 * methods inflate that layout with the default DataBindingComponent, either attached to a parent
 * when asked or with no parent.
 */
package com.meltevik.pilot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.NoDataModel;

public abstract class NoDataBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * Set through setItem; the implementation reads its image and text resource ids in
     * executeBindings.
     */
    public NoDataModel item;

    public NoDataBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ImageView imageView
        , TextView textView
        ) {
        // No observable slots; the item's fields are read once per pass and not observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setItem(NoDataModel Item);

    public static NoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (NoDataBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.no_data, root, attachToRoot, component);
    }

    public static NoDataBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (NoDataBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.no_data, null, false, component);
    }

}
