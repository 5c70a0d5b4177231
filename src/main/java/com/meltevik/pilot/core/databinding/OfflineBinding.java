/*
 * Abstract binding for the offline layout, exposing its root ConstraintLayout and a ProgressButton
 * used for retry, with no variables. The inflate methods inflate that layout with the default
 * DataBindingComponent, either attached to a parent when asked or with no parent.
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

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class OfflineBinding extends ViewDataBinding {
    public static final int retryIndex = 0;

    public final ConstraintLayout rootLayout;
    /**
     * The view mapped at index 3; the binding attaches no click handling to it.
     */
    public final ProgressButton retryButton;

    public OfflineBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ProgressButton retryButton
        ) {
        // Zero observable slots, because the layout binds no data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
    }

    public static OfflineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (OfflineBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.offline, root, attachToRoot, component);
    }

    public static OfflineBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (OfflineBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.offline, null, false, component);
    }

}
