/*
 * Declares the typed view fields and the view model slot for the update screen layout. These
 * include the included banner's binding and two progress buttons. A subclass fills them in from
 * the inflated views and binds the view model.
 */
package com.meltevik.pilot.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.update.viewmodel.fragment.UpdateFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentUpdateBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  /**
   * This holds the binding of an included layout, not a view; the banner's views are reached
   * through it.
   */
  public final ItemBannerBinding banner;

  public final ProgressButton primaryButton;

  public final ProgressButton secondaryButton;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Unlike the view fields, this is not final, so it can be assigned after construction.
   */
  public UpdateFragmentViewModel viewModel;

  public FragmentUpdateBinding(Object _bindingComponent, View _root,
      LottieAnimationView animation, ItemBannerBinding banner, ProgressButton primaryButton,
      ProgressButton secondaryButton, TextView titleText, TextView descriptionText,
      TextView subtitleText, TextView footerText) {
    // 5 is the number of local observable ids the subclass can register.
    super(_bindingComponent, _root, 5);
    this.animation = animation;
    this.banner = banner;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Inflates the update layout through inflateInternal with no binding component and casts the
   * result to this abstract type.
   */
  public static FragmentUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentUpdateBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd_firmware_update.R.layout.fragment_update, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  public static FragmentUpdateBinding inflate(LayoutInflater inflater) {
    return (FragmentUpdateBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd_firmware_update.R.layout.fragment_update, null, false, null);
  }
}
