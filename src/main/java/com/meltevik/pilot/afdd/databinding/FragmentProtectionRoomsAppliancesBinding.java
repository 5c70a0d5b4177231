/*
 * Holds typed references to the protected rooms and appliances layout's views and a slot for its
 * view model. The views are an included banner, an included loading-error-and-retry view, a
 * RecyclerView, a ProgressButton and a TextView. Static factories inflate that layout as this
 * binding type, both using the default DataBindingComponent. One inflates into a given parent and
 * can attach to it, and the other inflates with no parent.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProtectedRoomsAppliancesFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentProtectionRoomsAppliancesBinding extends ViewDataBinding {
  public FragmentProtectionRoomsAppliancesBinding(Object _bindingComponent, View _root,
      ItemBannerBinding itemBanner, LoadingErrorAndRetryBinding loadingErrorAndRetry,
      RecyclerView recyclerView, ProgressButton progressButton, TextView textView) {
    // 4 is the number of observable local fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, 4);
    this.itemBanner = itemBanner;
    this.loadingErrorAndRetry = loadingErrorAndRetry;
    this.recyclerView = recyclerView;
    this.progressButton = progressButton;
    this.textView = textView;
  }

  public final ItemBannerBinding itemBanner;

  public final LoadingErrorAndRetryBinding loadingErrorAndRetry;

  public final RecyclerView recyclerView;

  public final ProgressButton progressButton;

  public final TextView textView;

  /**
   * Public and mutable view model slot; this class only declares it and reads it nowhere.
   */
  public ProtectedRoomsAppliancesFragmentViewModel mViewModel;

  public static FragmentProtectionRoomsAppliancesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast is valid only while this layout resource maps to this binding class; with
    // attachToRoot true the new root is added to root.
    return (FragmentProtectionRoomsAppliancesBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd.R.layout.fragment_protection_rooms_appliances,
        root, attachToRoot, component);
  }

  public static FragmentProtectionRoomsAppliancesBinding inflate(LayoutInflater inflater) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent means the root is not attached and gets no layout parameters from a container.
    return (FragmentProtectionRoomsAppliancesBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd.R.layout.fragment_protection_rooms_appliances, null, false, component);
  }
}
