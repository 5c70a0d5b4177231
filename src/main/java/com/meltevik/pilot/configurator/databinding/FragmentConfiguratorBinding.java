/*
 * Abstract data binding for the configurator fragment layout, exposing its WebView. Both inflate
 * overloads use the default DataBindingComponent and let inflateInternal pick the concrete
 * subclass through the binder mappers; the one-argument form inflates with no parent and does not
 * attach.
 */
package com.meltevik.pilot.configurator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfiguratorBinding extends ViewDataBinding {

    public final WebView webView;

    public FragmentConfiguratorBinding(final Object component, final View root, final WebView webView
    ) {
        // The 0 is the count of observable fields this binding tracks, so no field listeners are
        // kept.
        super(component, root, 0);
        this.webView = webView;
    }

    public static FragmentConfiguratorBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast holds only if the mapper resolves fragment_configurator to a subclass of this
        // type; an untagged or mismatched root throws inside the mapper first.
        return (FragmentConfiguratorBinding) ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.configurator.R.layout.fragment_configurator, parent, attachToParent, component);
    }

    public static FragmentConfiguratorBinding inflate(final LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentConfiguratorBinding) ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.configurator.R.layout.fragment_configurator, null, false, component);
    }
}
