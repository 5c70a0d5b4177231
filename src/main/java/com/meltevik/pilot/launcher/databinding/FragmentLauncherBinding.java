/*
 * Abstract data-binding base for fragment_launcher that exposes the three included item bindings
 * and the LauncherFragmentViewModel variable. The inflate methods delegate to
 * ViewDataBinding.inflateInternal with the default component and cast the result. The constructor
 * reserves five local observable slots, which the concrete binding uses for LiveData, StateFlow
 * and included-binding changes.
 */
package com.meltevik.pilot.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel;

public abstract class FragmentLauncherBinding extends ViewDataBinding {
  public static FragmentLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentLauncherBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.launcher.R.layout.fragment_launcher, root, attachToRoot, component);
  }

  public static FragmentLauncherBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentLauncherBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.launcher.R.layout.fragment_launcher, null, false, component);
  }

  public FragmentLauncherBinding(Object _bindingComponent, View _root,
      ItemLauncherBinding firstItem, ItemBannerBinding bannerItem, ItemLauncherBinding secondItem) {
    // Five is the number of local field ids; FragmentLauncherBindingImpl.onFieldChange handles ids
    // 0 to 4 and registers the banner-visibility LiveData at 1 and the loading StateFlow at 4.
    super(_bindingComponent, _root, 5);
    this.firstItem = firstItem;
    this.bannerItem = bannerItem;
    this.secondItem = secondItem;
  }

  /**
   * The field is not final because FragmentLauncherBindingImpl.setVariable assigns it, sets its
   * dirty bit and requests a rebind; assigning the field directly skips that refresh.
   */
  public LauncherFragmentViewModel viewModel;

  /**
   * firstItem and secondItem are both item_launcher includes; the concrete binding gives them the
   * automation and protection card models respectively.
   */
  public final ItemLauncherBinding firstItem;

  public final ItemBannerBinding bannerItem;

  public final ItemLauncherBinding secondItem;
}
