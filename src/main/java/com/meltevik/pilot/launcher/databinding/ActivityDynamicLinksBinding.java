/*
 * Wraps the root of activity_dynamic_links, which must be a FragmentContainerView, and exposes it
 * through BindingHolder.getRoot; the static inflate methods inflate the layout and wrap its root.
 */
package com.meltevik.pilot.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.launcher.R;

import binding.BindingHolder;

public final class ActivityDynamicLinksBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityDynamicLinksBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityDynamicLinksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicLinksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters; attaching is done by hand below, and with attachToParent true a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other view type fails this cast with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) root;

    return new ActivityDynamicLinksBinding(fragmentContainer);
  }
}
