/*
 * Declares the view and variable fields of the diagnostic guide step fragment layout and its two
 * inflate entry points. The subclass the mapper builds fills the view fields through the
 * constructor, and the view model arrives later through the variable setter.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

/**
 * Abstract, so inflate returns an instance of the subclass that the mapper picks by root tag.
 */
public abstract class FragmentWelleRixStepBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ProgressButton actionButton;

  public final ItemBannerBinding bannerBinding;

  public final ProgressButton secondaryButton;

  public final ImageView icon;

  /**
   * Typed as WelleRixStepViewModel. It is set through the binding's variable setter, not in
   * this constructor.
   */
  public WelleRixStepViewModel mViewModel;

  public FragmentWelleRixStepBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ProgressButton actionButton,
      ItemBannerBinding bannerBinding, ProgressButton secondaryButton, ImageView icon) {
    // 5 is passed to ViewDataBinding as the number of local observable fields this binding tracks.
    super(_bindingComponent, _root, 5);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    // Binding of the included banner layout, as in the diagnostic guide fragment.
    this.bannerBinding = bannerBinding;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
  }

  public static FragmentWelleRixStepBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds only because the mapper builds FragmentWelleRixStepBindingImpl when
    // the root tag is "layout/fragment_diagnostic_guide_step_0".
    return (FragmentWelleRixStepBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.diagnostic_guide.R.layout.fragment_diagnostic_guide_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWelleRixStepBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching.
    return (FragmentWelleRixStepBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.diagnostic_guide.R.layout.fragment_diagnostic_guide_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
