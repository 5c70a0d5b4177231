/*
 * Abstract data-binding base for fragment_dynamic_links. Its inflate methods go through
 * ViewDataBinding.inflateInternal with the default component, so the data-binding mapper picks the
 * concrete class. The result is cast to this type, and the cast fails if the mapper returns some
 * other binding.
 */
package com.meltevik.pilot.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDynamicLinksBinding extends ViewDataBinding {
  public static FragmentDynamicLinksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing root lets the inflated view take its layout parameters from that container even when
    // attachToRoot is false.
    return (FragmentDynamicLinksBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.launcher.R.layout.fragment_dynamic_links, root, attachToRoot, component);
  }

  public static FragmentDynamicLinksBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentDynamicLinksBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.launcher.R.layout.fragment_dynamic_links, null, false, component);
  }

  public FragmentDynamicLinksBinding(View _root, Object _bindingComponent) {
    // Zero local observable fields: this layout observes nothing, matching the subclass's
    // onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
  }
}
