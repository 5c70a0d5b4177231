/*
 * Inflates activity_disclaimer and holds its root, which must be a FragmentContainerView, so
 * getRoot and the public rootView field return the same view. The one-argument inflate passes a
 * null parent and no attach.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.cgu.R;

import viewbinding.BindingHolder;

public final class ActivityDisclaimerBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityDisclaimerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityDisclaimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false, so the inflated root
    // itself comes back and is added to the parent only when attachToParent is set; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
    FragmentContainerView fragmentContainer = (FragmentContainerView) root;

    return new ActivityDisclaimerBinding(fragmentContainer);
  }
}
