/*
 * Declares the views and the view model slot of the fragment_recommendations binding: an included
 * ItemBannerBinding and a progress button. Both inflate methods take the default binding
 * component, let the data binding runtime inflate the layout and pick the concrete class, and cast
 * the result to this abstract type.
 */
package com.meltevik.pilot.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd_firmware_update.R;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.update.viewmodel.fragment.RecommendationsFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentRecommendationsBinding extends ViewDataBinding {
  public final ItemBannerBinding itemBanner;

  public final ProgressButton progressButton;

  /**
   * Holds the view model for a subclass to bind; this class only stores it.
   */
  public RecommendationsFragmentViewModel mViewModel;

  public FragmentRecommendationsBinding(Object _bindingComponent, View _root,
      ItemBannerBinding itemBanner, ProgressButton progressButton) {
    // 4 is how many observable slots a subclass may watch by local id.
    super(_bindingComponent, _root, 4);
    this.itemBanner = itemBanner;
    this.progressButton = progressButton;
  }

  public static FragmentRecommendationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure the binding utilities are initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is passed straight through, so with true the inflated tree is added to root.
    return (FragmentRecommendationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations, root, attachToRoot, component);
  }

  public static FragmentRecommendationsBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent and no attaching, the same as calling the three-argument form with null and false.
    return (FragmentRecommendationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations, null, false, component);
  }
}
