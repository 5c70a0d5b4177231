/*
 * Abstract data-binding base for item_launcher that holds the card's view references and its
 * LauncherCardModel. The static inflate methods go through ViewDataBinding.inflateInternal with
 * the default component and cast the result to this type.
 */
package com.meltevik.pilot.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.LauncherCardModel;

/**
 * Binding for one item_launcher card, showing title, subtitle and icon from a LauncherCardModel.
 * fragment_launcher includes it twice.
 */
public abstract class ItemLauncherBinding extends ViewDataBinding {
  public static ItemLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemLauncherBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.launcher.R.layout.item_launcher, root, attachToRoot, component);
  }

  public static ItemLauncherBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemLauncherBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.launcher.R.layout.item_launcher, null, false, component);
  }

  /**
   * ItemLauncherBindingImpl stores the model, sets its dirty bit and requests a rebind;
   * FragmentLauncherBindingImpl calls this method for both of its cards.
   */
  public abstract void setViewModel(LauncherCardModel viewModel);

  public ItemLauncherBinding(Object _bindingComponent, View _root,
      TextView titleView, ImageView imageView, TextView subTitleView) {
    // No local observable fields: the model is read as plain values, and changes reach the views
    // only through setViewModel.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.imageView = imageView;
    this.subTitleView = subTitleView;
  }

  /**
   * Public and mutable; assigning it directly instead of through setViewModel sets no dirty flag,
   * so the views keep their old content.
   */
  public LauncherCardModel viewModel;

  public final TextView titleView;

  public final ImageView imageView;

  public final TextView subTitleView;
}
