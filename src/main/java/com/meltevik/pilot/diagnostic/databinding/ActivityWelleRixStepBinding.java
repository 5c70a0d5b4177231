/*
 * Follows the same holder pattern for activity_diagnostic_guide_step: it inflates the layout,
 * attaches it on request and keeps the FragmentContainerView root for getRoot.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.diagnostic_guide.R;

import binding.BindingHolder;

public final class ActivityWelleRixStepBinding implements BindingHolder {
  public final FragmentContainerView root;

  public ActivityWelleRixStepBinding(FragmentContainerView root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityWelleRixStepBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view stays unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityWelleRixStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the explicit addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnostic_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWelleRixStepBinding((FragmentContainerView) root);
  }
}
