/*
 * Abstract binding for the loading view layout, exposing only its root ConstraintLayout, with no
 * variables and no observed fields. The inflate methods inflate that layout with the default
 * DataBindingComponent, either under a given parent, attached if asked, or with no parent.
 */
package com.meltevik.pilot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public LoadingViewBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        ) {
        // Zero observable slots, because the layout binds no data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoadingViewBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.loading_view, root, attachToRoot, component);
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoadingViewBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.loading_view, null, false, component);
    }

}
