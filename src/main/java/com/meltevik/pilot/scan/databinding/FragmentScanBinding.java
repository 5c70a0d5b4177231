/*
 * Declares the binding type for the scan screen layout. It exposes the device list, the disconnect
 * text, two included banner bindings, a hint text and an extended floating action button. It also
 * holds the view model that the concrete subclass reads when it binds. The static inflate methods
 * inflate the layout through the data binding runtime and cast the result to this type.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel;

public abstract class FragmentScanBinding extends ViewDataBinding {
  public final RecyclerView devicesRecyclerView;

  public final TextView disconnectButton;

  /**
   * Binding of an included banner layout; the subclass registers it as a contained binding and
   * passes banner models to it.
   */
  public final ItemBannerBinding errorBanner;

  public final ItemBannerBinding offlineBanner;

  public final TextView stillUnableToConnectText;

  public final ExtendedFloatingActionButton upExtendedFab;

  /**
   * Null until setVariable in the subclass stores a view model; each binding pass reads it once.
   */
  public ScanFragmentViewModel mViewModel;

  public FragmentScanBinding(Object _bindingComponent, View _root,
      RecyclerView devicesRecyclerView, TextView disconnectButton, ItemBannerBinding errorBanner,
      ItemBannerBinding offlineBanner, TextView stillUnableToConnectText,
      ExtendedFloatingActionButton upExtendedFab) {
    // Six observable slots: ids 0 to 3 for view model sources and ids 4 and 5 tracked for the
    // banners.
    super(_bindingComponent, _root, 6);
    this.devicesRecyclerView = devicesRecyclerView;
    this.disconnectButton = disconnectButton;
    this.errorBanner = errorBanner;
    this.offlineBanner = offlineBanner;
    this.stillUnableToConnectText = stillUnableToConnectText;
    this.upExtendedFab = upExtendedFab;
  }

  /**
   * The runtime's mapper picks the concrete class; attachToRoot decides whether the view is added
   * to root.
   */
  public static FragmentScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentScanBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_scan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached and no parent layout params apply.
   */
  public static FragmentScanBinding inflate(LayoutInflater inflater) {
    // initialises DataBindingUtil (and its mapper) and takes its default component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentScanBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_scan, null, false, component);
  }
}
