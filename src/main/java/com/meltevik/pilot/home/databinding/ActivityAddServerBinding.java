/*
 * Wraps the inflated activity_add_server layout in a ViewBinding whose root is a
 * FragmentContainerView, handed back by getRoot. The one-argument inflate forwards to the
 * three-argument one with no parent and no attaching.
 */
package com.meltevik.pilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hager.hagerpilot.pilot_home.R;

public final class ActivityAddServerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityAddServerBinding(@NonNull final FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand means the binding always gets
    // the layout's own root, not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    final View root = inflater.inflate(R.layout.activity_add_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a FragmentContainerView; any other root type
    // throws ClassCastException here.
    return new ActivityAddServerBinding((FragmentContainerView) root);
  }
}
