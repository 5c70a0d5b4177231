/*
 * Declares the data-binding contract for the fragment_all_gateways layout: the included banner,
 * the included loading/error/retry block, the gateway RecyclerView and the view model variable.
 * Both inflate overloads hand the layout id to ViewDataBinding.inflateInternal, which returns the
 * concrete binding. The implementation fills the fields and turns view model changes into view
 * updates.
 */
package com.meltevik.pilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.pilot.home.viewmodel.fragment.AllGatewaysFragmentViewModel;

public abstract class FragmentAllGatewaysBinding extends ViewDataBinding {
  @NonNull
  public final ItemBannerBinding itemBanner;

  @NonNull
  public final LoadingErrorAndRetryBinding loadingErrorAndRetry;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned through setVariable in the implementation; while null, the visibilities bind as 0 and
   * the banner model and state manager as null.
   */
  public AllGatewaysFragmentViewModel mViewModel;

  public FragmentAllGatewaysBinding(Object _bindingComponent, View _root,
      ItemBannerBinding itemBanner,
      LoadingErrorAndRetryBinding loadingErrorAndRetry,
      RecyclerView recyclerView) {
    // 4 is the number of observed sources, matching local field ids 0 to 3 handled by the
    // implementation's onFieldChange.
    super(_bindingComponent, _root, 4);
    this.itemBanner = itemBanner;
    this.loadingErrorAndRetry = loadingErrorAndRetry;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAllGatewaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final null selects no custom DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.pilot_home.R.layout.fragment_all_gateways, parent, attachToParent, null);
  }

  @NonNull
  public static FragmentAllGatewaysBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.pilot_home.R.layout.fragment_all_gateways, null, false, null);
  }
}
