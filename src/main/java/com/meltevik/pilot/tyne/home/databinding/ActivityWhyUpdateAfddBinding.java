/*
 * Plain holder for the activity_why_update_afdd layout, whose root is a FragmentContainerView;
 * unlike the other bindings here, it skips the data binding library and simply inflates the layout
 * and casts its root.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.tyne_home.R;

import binding.BindingHolder;

public final class ActivityWhyUpdateAfddBinding implements BindingHolder {
  public final FragmentContainerView rootView;

  public ActivityWhyUpdateAfddBinding(
      FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityWhyUpdateAfddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWhyUpdateAfddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then adds the
    // view itself only when asked.
    View root = inflater.inflate(R.layout.activity_why_update_afdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the layout's root is ever changed to another view type.
    return new ActivityWhyUpdateAfddBinding((FragmentContainerView) root);
  }
}
