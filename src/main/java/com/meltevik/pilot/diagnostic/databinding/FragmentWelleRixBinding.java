/*
 * Declares the fields and inflate entry points for the diagnostic guide fragment layout: two
 * ProgressButtons, the included banner binding and the view model variable. Both inflate forms go
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

/**
 * Abstract base for the diagnostic guide fragment layout. FragmentWelleRixBindingImpl
 * supplies the view lookup and the binding logic.
 */
public abstract class FragmentWelleRixBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 6, the view with id access_diagnostic_guide.
   */
  public final ProgressButton accessWelleRixButton;

  /**
   * Filled from binding slot 7, the view with id access_pdf_guide.
   */
  public final ProgressButton accessPdfGuideButton;

  /**
   * Binding of the included item_banner layout, taken from slot 1.
   */
  public final ItemBannerBinding bannerBinding;

  /**
   * Set only through setVariable with variable id 4, and null until then.
   */
  public WelleRixFragmentViewModel mViewModel;

  public FragmentWelleRixBinding(Object _bindingComponent, View _root,
      ProgressButton accessWelleRixButton,
      ProgressButton accessPdfGuideButton, ItemBannerBinding bannerBinding) {
    // 2 is the count of local observable fields, matching the two cases handled by onFieldChange
    // in the implementation.
    super(_bindingComponent, _root, 2);
    this.accessWelleRixButton = accessWelleRixButton;
    this.accessPdfGuideButton = accessPdfGuideButton;
    this.bannerBinding = bannerBinding;
  }

  public static FragmentWelleRixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds only because the mapper builds FragmentWelleRixBindingImpl when the
    // root tag is "layout/fragment_diagnostic_guide_0".
    return (FragmentWelleRixBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.diagnostic_guide.R.layout.fragment_diagnostic_guide, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and no attaching.
   */
  public static FragmentWelleRixBinding inflate(LayoutInflater inflater) {
    return (FragmentWelleRixBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.diagnostic_guide.R.layout.fragment_diagnostic_guide, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
