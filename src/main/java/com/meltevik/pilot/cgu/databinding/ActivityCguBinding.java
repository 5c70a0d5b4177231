/*
 * Inflates activity_cgu, whose root view must be a FragmentContainerView, and wraps that root so
 * callers can reach it through getRoot or the public field. The one-argument inflate uses no
 * parent and does not attach.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.cgu.R;

import viewbinding.BindingHolder;

public final class ActivityCguBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityCguBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityCguBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCguBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is added by hand only on request. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cgu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is any other view type fails here with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) root;

    return new ActivityCguBinding(fragmentContainer);
  }
}
