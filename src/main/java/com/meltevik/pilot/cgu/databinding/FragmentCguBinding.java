/*
 * Base type for the fragment_cgu binding: it exposes the agree button and the bound
 * CGUFragmentViewModel. Its inflate methods go through ViewDataBinding with the default binding
 * component, and the mapper supplies the FragmentCguBindingImpl that is actually created.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.pilot.cgu.viewmodel.fragment.CGUFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentCguBinding extends ViewDataBinding {
  public final ProgressButton agreeBtn;

  @Bindable
  public CGUFragmentViewModel mViewModel;

  public FragmentCguBinding(Object _bindingComponent, View _root, ProgressButton agreeBtn) {
    // The 1 is the number of observed local fields; the Impl uses slot 0 for the view model's
    // loadingVisibility StateFlow.
    super(_bindingComponent, _root, 1);
    this.agreeBtn = agreeBtn;
  }

  @NonNull
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, and the concrete instance comes from the mapper's
    // getDataBinder after a tag check.
    return ViewDataBinding.<FragmentCguBinding>inflateInternal(inflater, R.layout.fragment_cgu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCguBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCguBinding>inflateInternal(inflater, R.layout.fragment_cgu, null, false, DataBindingUtil.getDefaultComponent());
  }
}
