/*
 * Base binding for fragment_why_update_afdd that exposes only the about_afdd text view. Its
 * inflate helpers go through the data binding library, which returns
 * FragmentWhyUpdateAfddBindingImpl once the root's tag matches.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWhyUpdateAfddBinding extends ViewDataBinding {
  public final TextView aboutAfdd;

  /**
   * The 0 means this binding watches no observable fields.
   */
  public FragmentWhyUpdateAfddBinding(Object _bindingComponent, View _root, TextView aboutAfdd) {
    super(_bindingComponent, _root, 0);
    this.aboutAfdd = aboutAfdd;
  }

  /**
   * attachToRoot is passed through, so when it is true the returned binding's root is already
   * inside the given parent.
   */
  public static FragmentWhyUpdateAfddBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentWhyUpdateAfddBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.fragment_why_update_afdd, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container.
   */
  public static FragmentWhyUpdateAfddBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentWhyUpdateAfddBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.fragment_why_update_afdd, null, false, component);
  }
}
