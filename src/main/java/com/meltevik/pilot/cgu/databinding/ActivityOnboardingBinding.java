/*
 * Inflates activity_onboarding and keeps its root, which must be a FragmentContainerView, as both
 * rootView and the result of getRoot. Calling inflate with only an inflater is the same as a null
 * parent with no attach.
 */
package com.meltevik.pilot.cgu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.cgu.R;

import viewbinding.BindingHolder;

public final class ActivityOnboardingBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityOnboardingBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself; it is attached afterwards
    // only if attachToParent is true, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FragmentContainerView in the layout makes this cast throw
    // ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) root;

    return new ActivityOnboardingBinding(fragmentContainer);
  }
}
