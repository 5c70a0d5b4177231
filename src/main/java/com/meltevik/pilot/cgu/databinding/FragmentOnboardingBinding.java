/*
 * Base type for the fragment_onboarding binding, exposing title and description text views and the
 * next button. It has no bindable variable or observed fields, and its inflate methods build the
 * concrete class through ViewDataBinding with the default component.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView titleText;

  public final ProgressButton nextButton;

  public FragmentOnboardingBinding(View _root, TextView descriptionText, TextView titleText,
      ProgressButton nextButton, Object _bindingComponent) {
    // The 0 means no local fields are observed, so no data change triggers a rebind of this
    // layout.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, and the mapper creates the concrete binding after the
    // root's "layout/fragment_onboarding_0" tag matches.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, DataBindingUtil.getDefaultComponent());
  }
}
