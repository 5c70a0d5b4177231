/*
 * Holds typed references to the event history pager layout's views (two included banner bindings,
 * a ViewPager2 and a TabLayout) and a slot for its view model. It also offers static factories
 * that inflate the layout as this binding type. Callers inflate through one of the two inflate
 * methods, then set the view model and lifecycle owner on the returned object, and
 * FragmentProductEventHistoryPagerBindingImpl does the binding.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductEventHistoryPagerFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;

public abstract class FragmentProductEventHistoryPagerBinding extends ViewDataBinding {
  public FragmentProductEventHistoryPagerBinding(Object _bindingComponent, View _root,
      ItemBannerBinding errorBanner, ItemBannerBinding firmwareErrorBanner,
      ViewPager2 pager, TabLayout tabLayout) {
    // The 5 is the count of observable local fields the base class tracks, which matches the field
    // ids 0 to 4 handled in FragmentProductEventHistoryPagerBindingImpl.onFieldChange.
    super(_bindingComponent, _root, 5);
    this.errorBanner = errorBanner;
    this.firmwareErrorBanner = firmwareErrorBanner;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public final ItemBannerBinding errorBanner;

  public final ItemBannerBinding firmwareErrorBanner;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  /**
   * Public and mutable, but FragmentProductEventHistoryPagerBindingImpl raises its rebind bit only
   * in setVariable, so assign it there rather than directly.
   */
  public ProductEventHistoryPagerFragmentViewModel mViewModel;

  public static FragmentProductEventHistoryPagerBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast holds only while this layout resource maps to this binding class; with attachToRoot
    // true the inflated root is added to root.
    return (FragmentProductEventHistoryPagerBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd.R.layout.fragment_product_event_history_pager, root, attachToRoot, component);
  }

  public static FragmentProductEventHistoryPagerBinding inflate(
      LayoutInflater inflater) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent the inflated root is not attached, and its layout parameters are not resolved
    // against any container.
    return (FragmentProductEventHistoryPagerBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd.R.layout.fragment_product_event_history_pager, null, false, component);
  }
}
