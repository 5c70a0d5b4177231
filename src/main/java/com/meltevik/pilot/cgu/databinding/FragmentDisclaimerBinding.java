/*
 * Base type for the fragment_disclaimer binding, exposing the title text view and the understand
 * button. It has no bindable variable, and its inflate methods build the concrete class through
 * ViewDataBinding with the default component.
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

public abstract class FragmentDisclaimerBinding extends ViewDataBinding {
  public final TextView disclaimerTitle;

  public final ProgressButton understandButton;

  public FragmentDisclaimerBinding(View _root, TextView disclaimerTitle,
      ProgressButton understandButton, Object _bindingComponent) {
    // The 0 means no observed local fields, so nothing in this binding reacts to changing data; it
    // binds only when invalidated.
    super(_bindingComponent, _root, 0);
    this.disclaimerTitle = disclaimerTitle;
    this.understandButton = understandButton;
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete FragmentDisclaimerBindingImpl is chosen by the mapper after the root's
    // "layout/fragment_disclaimer_0" tag is matched.
    return ViewDataBinding.<FragmentDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_disclaimer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDisclaimerBinding>inflateInternal(inflater, R.layout.fragment_disclaimer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
