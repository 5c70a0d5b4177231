/*
 * Declares the network-status binding's text view and model field, and the entry points that
 * inflate its layout. Both inflate overloads hand the network-status layout and the default
 * binding component to inflateInternal, and the shorter overload passes no parent and no attach.
 * The constructor tells ViewDataBinding to reserve one observable slot, which the implementation
 * fills with the model.
 */
package com.meltevik.uitoolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import networkstatus.NetworkStatusModel;

public abstract class HgsUiToolkitNetworkStatusBinding extends ViewDataBinding {
    public final TextView statusText;
    /**
     * Written by the implementation's setVariable after it registers the model for change
     * callbacks.
     */
    public NetworkStatusModel mNetworkStatusModel;

    public HgsUiToolkitNetworkStatusBinding(Object _bindingComponent, View _root, TextView statusText) {
        super(_bindingComponent, _root, 1);
        this.statusText = statusText;
    }

    public static HgsUiToolkitNetworkStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, com.hager.hagerpilot.R.layout.hgs_ui_toolkit_network_status, root,
                attachToRoot, component);
    }

    public static HgsUiToolkitNetworkStatusBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, com.hager.hagerpilot.R.layout.hgs_ui_toolkit_network_status, null,
                false, component);
    }
}
