/*
 * Holds the inflated activity_splashscreen layout, whose root must be a ConstraintLayout, and
 * returns it through BindingHolder.getRoot; the static inflate methods build one.
 */
package com.meltevik.pilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hager.hagerpilot.R;

import binding.BindingHolder;

public final class ActivitySplashscreenBinding implements BindingHolder {
  public final ConstraintLayout root;

  public ActivitySplashscreenBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does that, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySplashscreenBinding((ConstraintLayout) root);
  }
}
