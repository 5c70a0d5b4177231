/*
 * Declares the views and the view model slot of the fragment_push_to_test binding: a progress
 * button and two nested step bindings for the included item_push_to_test_step layouts. Both
 * inflate methods hand the layout to the data binding runtime, which builds the concrete
 * FragmentPushToTestBindingImpl, and cast the result to this abstract type.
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
import com.meltevik.pilot.update.viewmodel.fragment.PushToTestFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentPushToTestBinding extends ViewDataBinding {
  public final ProgressButton progressButton;

  public final ItemPushToTestStepBinding step1Binding;

  public final ItemPushToTestStepBinding step2Binding;

  /**
   * Set through setVariable in the subclass, which also marks the binding dirty and requests a
   * rebind; assigning the field directly starts no rebind.
   */
  public PushToTestFragmentViewModel mViewModel;

  public FragmentPushToTestBinding(Object _bindingComponent, View _root,
      ProgressButton progressButton, ItemPushToTestStepBinding step1Binding,
      ItemPushToTestStepBinding step2Binding) {
    // 4 is the number of observable slots the subclass watches, local field ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.progressButton = progressButton;
    this.step1Binding = step1Binding;
    this.step2Binding = step2Binding;
  }

  public static FragmentPushToTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure the binding utilities are initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPushToTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_to_test, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static FragmentPushToTestBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPushToTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push_to_test, null, false, component);
  }
}
