/*
 * Base type for the fragment_gdpr binding: it exposes agree and disagree buttons, the consent
 * title text view and the bound GDPRFragmentViewModel. Inflation uses the default binding
 * component, and the concrete FragmentGdprBindingImpl comes from the mapper.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentGdprBinding extends ViewDataBinding {
  public final ProgressButton agreeButton;

  public final ProgressButton disagreeButton;

  public final TextView userConsentTitle;

  /**
   * Set through the Impl's setVariable with id 4; it may be null, in which case the title is bound
   * to null.
   */
  @Bindable
  public GDPRFragmentViewModel mViewModel;

  public FragmentGdprBinding(Object _bindingComponent, View _root,
      ProgressButton agreeButton, ProgressButton disagreeButton, TextView userConsentTitle) {
    // No observed local fields, so userConsent is read when bindings run rather than being watched
    // for changes.
    super(_bindingComponent, _root, 0);
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.userConsentTitle = userConsentTitle;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root's "layout/fragment_gdpr_0" tag has to match for the mapper to build the Impl.
    return ViewDataBinding.<FragmentGdprBinding>inflateInternal(inflater, R.layout.fragment_gdpr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGdprBinding>inflateInternal(inflater, R.layout.fragment_gdpr, null, false, DataBindingUtil.getDefaultComponent());
  }
}
