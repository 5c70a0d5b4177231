/*
 * Inflates activity_gdpr and wraps its FragmentContainerView root, which is returned by getRoot
 * and exposed as rootView. The single-argument inflate delegates with a null parent and
 * attachToParent false.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.cgu.R;

import viewbinding.BindingHolder;

public final class ActivityGdprBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityGdprBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityGdprBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGdprBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is the layout root rather than
    // the parent; addView then attaches it when asked, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a FragmentContainerView, or this cast throws ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) root;

    return new ActivityGdprBinding(fragmentContainer);
  }
}
