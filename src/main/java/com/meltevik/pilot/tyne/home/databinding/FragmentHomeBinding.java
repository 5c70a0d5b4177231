/*
 * Base binding for fragment_home that holds the four views the fragment works with. Its inflate
 * helpers go through the data binding library, so the mapper supplies FragmentHomeBindingImpl once
 * the root's tag matches.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final RecyclerView homeRecycler;

  public final ImageButton icBack;

  public final ImageButton secondaryButton;

  public final TextView titleView;

  /**
   * The fields are set once here from views the subclass takes out of its bindings array; the 0
   * means no observed fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, RecyclerView homeRecycler,
      ImageButton icBack, ImageButton secondaryButton, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.homeRecycler = homeRecycler;
    this.icBack = icBack;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
  }

  /**
   * The cast relies on the mapper returning FragmentHomeBindingImpl for fragment_home; if the root
   * carries a different tag, the mapper throws instead.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.tyne_home.R.layout.fragment_home, null, false, component);
  }
}
