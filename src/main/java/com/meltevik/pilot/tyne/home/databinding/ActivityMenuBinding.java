/*
 * Base binding for the activity_menu layout: it exposes the bottom navigation view as a field and
 * inflates the layout through the data binding library, so the mapper picks the concrete subclass.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  public final BottomNavigationView navigationView;

  /**
   * The 0 passed to super is the number of observable fields this binding watches; this layout
   * watches none.
   */
  public ActivityMenuBinding(Object _bindingComponent, View _root, BottomNavigationView navigationView) {
    super(_bindingComponent, _root, 0);
    this.navigationView = navigationView;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; the cast holds because the
   * mapper returns ActivityMenuBindingImpl for this layout.
   */
  public static ActivityMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.activity_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  public static ActivityMenuBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.activity_menu, null, false, component);
  }
}
