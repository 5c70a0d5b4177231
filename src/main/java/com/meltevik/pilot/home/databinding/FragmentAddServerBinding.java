/*
 * Declares the data-binding contract for the fragment_add_server layout: the progress button, the
 * included banner binding, the identifier input and its layout, and the view model variable. Both
 * inflate methods go through ViewDataBinding.inflateInternal, which builds the concrete binding
 * for the layout. The concrete class fills these fields and reacts to view model changes.
 */
package com.meltevik.pilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentAddServerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ItemBannerBinding itemBanner;

  @NonNull
  public final TextInputLayout gatewayIdentifierLayout;

  @NonNull
  public final TextInputEditText gatewayIdentifierInput;

  /**
   * Written by setVariable in the implementation and read by executeBindings. While it is null,
   * every view-model-driven value binds as null, false or 0.
   */
  public AddServerFragmentViewModel mViewModel;

  public FragmentAddServerBinding(Object _bindingComponent, View _root,
      ProgressButton progressButton, ItemBannerBinding itemBanner,
      TextInputLayout gatewayIdentifierLayout, TextInputEditText gatewayIdentifierInput) {
    // 6 is the count of observed sources; it must cover local field ids 0 to 5 that the
    // implementation's onFieldChange dispatches on.
    super(_bindingComponent, _root, 6);
    this.progressButton = progressButton;
    this.itemBanner = itemBanner;
    this.gatewayIdentifierLayout = gatewayIdentifierLayout;
    this.gatewayIdentifierInput = gatewayIdentifierInput;
  }

  @NonNull
  public static FragmentAddServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false still lets the parent supply layout parameters
    // without adding the view.
    return ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.pilot_home.R.layout.fragment_add_server, parent, attachToParent, null);
  }

  @NonNull
  public static FragmentAddServerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.pilot_home.R.layout.fragment_add_server, null, false, null);
  }
}
