/*
 * Wraps an inflated activity_transfer layout whose root is a FragmentContainerView and returns it
 * from getRoot; the static inflate methods create it from a LayoutInflater.
 */
package com.meltevik.pilot.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.afdd_firmware_update.R;

import binding.BindingHolder;

public final class ActivityTransferBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityTransferBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTransferBinding((FragmentContainerView) root);
  }
}
