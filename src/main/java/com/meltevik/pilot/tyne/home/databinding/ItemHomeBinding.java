/*
 * Base binding for one item_home row: it holds the title, subtitle and icon views plus the
 * ItemModel that the subclass renders. The subclass's setVariable assigns the model and marks the
 * row dirty, whereas assigning the field directly schedules nothing.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import itemmodel.ItemModel;

public abstract class ItemHomeBinding extends ViewDataBinding {
  public final ImageView closureIcon;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Written by ItemHomeBindingImpl.setVariable for variable id 4 and read on each executeBindings;
   * it stays null until a model is set.
   */
  public ItemModel itemModel;

  public static final int defaultFlag = 0;

  /**
   * The parameter order differs from the field order: the subclass passes slot 3 as the title,
   * slot 1 as the icon and slot 2 as the subtitle.
   */
  public ItemHomeBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView closureIcon, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.closureIcon = closureIcon;
    this.subtitleView = subtitleView;
  }

  /**
   * Passing attachToRoot true adds the row to root at once, and the cast relies on the mapper
   * returning ItemHomeBindingImpl.
   */
  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemHomeBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.item_home, root, attachToRoot, component);
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemHomeBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.item_home, null, false, component);
  }
}
