/*
 * Declares the typed handle for fragment_detection_steps: two included banner bindings, the next
 * ProgressButton and the view model variable mViewModel. The static inflate helpers inflate
 * through the data binding library. The mapper supplies FragmentDetectionStepsBindingImpl for this
 * layout, which fills these fields and binds the view model.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.scan.viewmodel.fragment.DetectionStepsFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentDetectionStepsBinding extends ViewDataBinding {
  public final ItemBannerBinding firstBanner;

  public final ProgressButton nextButton;

  public final ItemBannerBinding secondBanner;

  /**
   * Set through setVariable with id 4 and read in executeBindings. While it is null, the first
   * banner is hidden and both the connectivity banner and the next button get visibility 0.
   */
  public DetectionStepsFragmentViewModel mViewModel;

  public FragmentDetectionStepsBinding(Object _bindingComponent, View _root,
      ItemBannerBinding firstBanner, ItemBannerBinding secondBanner, ProgressButton nextButton) {
    // The 5 observed fields are three view model LiveData values and the two banner bindings,
    // matching the five cases of the subclass's onFieldChange.
    super(_bindingComponent, _root, 5);
    this.firstBanner = firstBanner;
    this.secondBanner = secondBanner;
    this.nextButton = nextButton;
  }

  public static FragmentDetectionStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the mapper so that DataBindingUtil is initialised before inflating.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast relies on the mapper building FragmentDetectionStepsBindingImpl for this layout.
    return (FragmentDetectionStepsBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_detection_steps, root, attachToRoot, component);
  }

  public static FragmentDetectionStepsBinding inflate(LayoutInflater inflater) {
    // Reads the mapper so that DataBindingUtil is initialised before inflating.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Variant without a parent; the root is not attached.
    return (FragmentDetectionStepsBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_detection_steps, null, false, component);
  }
}
