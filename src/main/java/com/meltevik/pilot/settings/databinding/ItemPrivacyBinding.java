/*
 * Declares the binding for item_privacy: it holds the switch view and the SettingsItem currently
 * bound, and offers inflate helpers that build the concrete binding through the default
 * DataBindingComponent. setData is left to the implementation, which stores the item and schedules
 * a rebind.
 */
package com.meltevik.pilot.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.SettingsItem;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hager.hagerpilot.settings.R;

public abstract class ItemPrivacyBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setData, which may be null; executeBindings reads it.
   */
  public SettingsItem mData;

  public final SwitchMaterial material;

  public ItemPrivacyBinding(Object _bindingComponent, View _root, SwitchMaterial material) {
    super(_bindingComponent, _root, 0);
    this.material = material;
  }

  /**
   * Implementations store Data, mark the binding dirty and request a rebind.
   */
  public abstract void setData(SettingsItem Data);

  public static ItemPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // loads the binder mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemPrivacyBinding>inflateInternal(inflater, R.layout.item_privacy, root, attachToRoot, component);
  }

  public static ItemPrivacyBinding inflate(LayoutInflater inflater) {
    // loads the binder mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemPrivacyBinding>inflateInternal(inflater, R.layout.item_privacy, null, false, component);
  }
}
