/*
 * Wraps the activity_scan layout, whose root is a FragmentContainerView, and hands it out as
 * rootView and through getRoot.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.scan.R;

public final class ActivityScanBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public ActivityScanBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityScanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, when
    // requested.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a FragmentContainerView.
    FragmentContainerView rootView = (FragmentContainerView) root;

    return new ActivityScanBinding(rootView);
  }
}
