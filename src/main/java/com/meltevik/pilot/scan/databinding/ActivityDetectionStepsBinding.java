/*
 * Wraps the activity_detection_steps layout, whose root is a FragmentContainerView, giving callers
 * a typed handle to it through getRoot or rootView.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.scan.R;

public final class ActivityDetectionStepsBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public ActivityDetectionStepsBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDetectionStepsBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityDetectionStepsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply; attaching is done separately
    // below, and only when it is asked for.
    View root = inflater.inflate(R.layout.activity_detection_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is changed to another view type.
    FragmentContainerView rootView = (FragmentContainerView) root;

    return new ActivityDetectionStepsBinding(rootView);
  }
}
