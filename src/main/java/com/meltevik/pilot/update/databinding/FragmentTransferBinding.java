/*
 * Declares the typed view fields and the view model slot for the transfer screen layout, which a
 * subclass fills in from the inflated views and then binds.
 */
package com.meltevik.pilot.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevik.pilot.update.viewmodel.fragment.TransferFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ProgressButton cancelBtn;

  public final ProgressButton diagnosticBtn;

  public final TextView message;

  public final ProgressButton succeedBtn;

  public final ImageView loadingImage;

  /**
   * Unlike the view fields, this is not final and starts as null, so it can be assigned after
   * construction.
   */
  public TransferFragmentViewModel viewModel;

  public FragmentTransferBinding(Object _bindingComponent, View _root,
      LottieAnimationView animation, ProgressButton cancelBtn, ProgressButton diagnosticBtn,
      TextView message, ProgressButton succeedBtn, ImageView loadingImage) {
    // 6 is the number of observable slots the subclass registers, local ids 0 to 5.
    super(_bindingComponent, _root, 6);
    this.animation = animation;
    this.cancelBtn = cancelBtn;
    this.diagnosticBtn = diagnosticBtn;
    this.message = message;
    this.succeedBtn = succeedBtn;
    this.loadingImage = loadingImage;
  }

  /**
   * Both inflate forms go through inflateInternal with the transfer layout and no binding
   * component, and cast the result to this abstract type.
   */
  public static FragmentTransferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentTransferBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd_firmware_update.R.layout.fragment_transfer, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params for the
   * root.
   */
  public static FragmentTransferBinding inflate(LayoutInflater inflater) {
    return (FragmentTransferBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.afdd_firmware_update.R.layout.fragment_transfer, null, false, null);
  }
}
