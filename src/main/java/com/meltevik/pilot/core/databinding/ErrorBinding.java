/*
 * Declares the binding for the error layout, exposing the text, container, icon and retry button
 * views and a stateManager variable that ErrorBindingImpl turns into view updates. Both inflate
 * overloads inflate the error layout through ViewDataBinding.inflateInternal, which returns the
 * binding the module's mapper matches; the one-argument form uses no parent and does not attach.
 */
package com.meltevik.pilot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meltevik.sweetpotato.lifecycle.SweetViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class ErrorBinding extends ViewDataBinding {
  public final TextView errorText;

  public final ConstraintLayout errorLayout;

  public final ImageView errorIcon;

  public final ProgressButton retryButton;

  /**
   * Assign this through setStateManager, which marks the binding dirty and schedules a rebind;
   * writing the field alone changes nothing on screen.
   */
  public SweetViewModel.StateManager stateManager;

  public ErrorBinding(Object _bindingComponent, View _root,
      TextView errorText, ConstraintLayout errorLayout, ImageView errorIcon,
      ProgressButton retryButton) {
    // 2 is the number of observable fields this binding tracks: the error message LiveData and the
    // state LiveData of the state manager.
    super(_bindingComponent, _root, 2);
    this.errorText = errorText;
    this.errorLayout = errorLayout;
    this.errorIcon = errorIcon;
    this.retryButton = retryButton;
  }

  public abstract void setStateManager(SweetViewModel.StateManager stateManager);

  public static ErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (ErrorBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.R.layout.error, root, attachToRoot, null);
  }

  public static ErrorBinding inflate(LayoutInflater inflater) {
    return (ErrorBinding) ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.R.layout.error, null, false, null);
  }
}
