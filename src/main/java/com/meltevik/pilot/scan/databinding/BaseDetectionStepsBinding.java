/*
 * Declares the typed handle for the base_detection_steps layout, with two TextView fields for its
 * tagged text views. Its static inflate helpers inflate through the data binding library using the
 * default component. The object actually returned is the subclass that the package mapper builds
 * for this layout's tag.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetectionStepsBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public BaseDetectionStepsBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    // The 0 is the number of observable fields this binding watches; this layout watches none.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static BaseDetectionStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the mapper so that DataBindingUtil is initialised before inflating.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The cast holds because the mapper's getDataBinder returns a BaseDetectionStepsBindingImpl
    // for this layout.
    return (BaseDetectionStepsBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.base_detection_steps, root, attachToRoot, component);
  }

  public static BaseDetectionStepsBinding inflate(LayoutInflater inflater) {
    // Reads the mapper so that DataBindingUtil is initialised before inflating.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the form above, with no parent, so nothing is attached.
    return (BaseDetectionStepsBinding) ViewDataBinding.inflateInternal(inflater,
        com.hager.hagerpilot.scan.R.layout.base_detection_steps, null, false, component);
  }
}
