/*
 * Wraps the activity_permission layout, whose root is a FragmentContainerView, and exposes it as
 * rootView and through getRoot.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.scan.R;

public final class ActivityPermissionBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public ActivityPermissionBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent size the view without attaching it; the addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must stay a FragmentContainerView, or this cast throws.
    FragmentContainerView rootView = (FragmentContainerView) root;

    return new ActivityPermissionBinding(rootView);
  }
}
