/*
 * Declares the binding for the device card layout item_afdd, exposing six views and the
 * DeviceItemModel item variable. The two inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with that layout, and ItemAfddBindingImpl fills the views from
 * item.
 */
package com.meltevik.pilot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.DeviceItemModel;

public abstract class ItemAfddBinding extends ViewDataBinding {
  /**
   * Always 0; nothing in this class reads it.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final TextView statusLabel;

  public final TextView deviceNameText;

  public final ImageView firstIcon;

  public final ImageView statusIcon;

  public final TextView addressText;

  public final TextView ratingText;

  /**
   * Set this through setVariable with id 4, which marks the binding dirty; assigning the field
   * directly schedules no rebind.
   */
  public DeviceItemModel item;

  public ItemAfddBinding(Object _bindingComponent, View _root,
      TextView statusLabel, TextView deviceNameText, ImageView firstIcon, ImageView statusIcon,
      TextView addressText, TextView ratingText) {
    // 0 observable fields: the item is read once per pass, and changes inside it are not observed.
    super(_bindingComponent, _root, 0);
    this.statusLabel = statusLabel;
    this.deviceNameText = deviceNameText;
    this.firstIcon = firstIcon;
    this.statusIcon = statusIcon;
    this.addressText = addressText;
    this.ratingText = ratingText;
  }

  public static ItemAfddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ItemAfddBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.R.layout.item_afdd, root, attachToRoot, null);
  }

  public static ItemAfddBinding inflate(LayoutInflater inflater) {
    return (ItemAfddBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.R.layout.item_afdd, null, false, null);
  }
}
