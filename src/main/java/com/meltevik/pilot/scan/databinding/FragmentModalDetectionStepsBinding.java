/*
 * Declares the typed handle for fragment_modal_detection_steps, which exposes no views or
 * variables of its own. The static inflate helpers inflate through the data binding library, and
 * the mapper supplies FragmentModalDetectionStepsBindingImpl for this layout.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentModalDetectionStepsBinding extends ViewDataBinding {
  /**
   * Takes the root first and the component second, the reverse of the super constructor's order,
   * and watches no observable fields.
   */
  public FragmentModalDetectionStepsBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public static FragmentModalDetectionStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the mapper so that DataBindingUtil is initialised before inflating.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast holds because the mapper returns FragmentModalDetectionStepsBindingImpl for this
    // layout's tag.
    return (FragmentModalDetectionStepsBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_modal_detection_steps, root, attachToRoot, component);
  }

  public static FragmentModalDetectionStepsBinding inflate(LayoutInflater inflater) {
    // Reads the mapper so that DataBindingUtil is initialised before inflating.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root is neither sized by a parent nor attached to one.
    return (FragmentModalDetectionStepsBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.fragment_modal_detection_steps, null, false, component);
  }
}
