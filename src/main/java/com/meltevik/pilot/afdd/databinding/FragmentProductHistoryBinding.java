/*
 * Holds typed references to the product history layout's views and a slot for its view model. The
 * views are a RecyclerView, a SwipeRefreshLayout and three included bindings for an error view, a
 * banner and an empty-state view. Static factories inflate the layout as this binding type.
 * Callers inflate, then set the view model and lifecycle owner, and
 * FragmentProductHistoryBindingImpl fills the views from that view model.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProductHistoryFragmentViewModel;
import com.meltevik.pilot.core.databinding.ErrorBinding;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.NoDataBinding;

public abstract class FragmentProductHistoryBinding extends ViewDataBinding {
  public FragmentProductHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ErrorBinding errorBanner,
      ItemBannerBinding itemBanner, NoDataBinding noData, SwipeRefreshLayout refreshLayout) {
    // 6 is the number of observable local fields, matching the ids 0 to 5 handled in
    // FragmentProductHistoryBindingImpl.onFieldChange.
    super(_bindingComponent, _root, 6);
    this.recyclerView = recyclerView;
    this.errorBanner = errorBanner;
    this.itemBanner = itemBanner;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  public final RecyclerView recyclerView;

  public final ErrorBinding errorBanner;

  public final ItemBannerBinding itemBanner;

  public final NoDataBinding noData;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Read by executeBindings; assign it through setVariable so bit 0x40 is raised and a rebind is
   * requested.
   */
  public ProductHistoryFragmentViewModel mViewModel;

  public static FragmentProductHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast is valid only while this layout resource maps to this binding class; with
    // attachToRoot true the new root is added to root.
    return (FragmentProductHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd.R.layout.fragment_product_history, root, attachToRoot, component);
  }

  public static FragmentProductHistoryBinding inflate(LayoutInflater inflater) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return (FragmentProductHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd.R.layout.fragment_product_history, null, false, component);
  }
}
