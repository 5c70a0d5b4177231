/*
 * Holds the inflated configurator activity layout, whose root is a FragmentContainerView and the
 * only view kept.
 */
package com.meltevik.pilot.configurator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.configurator.R;

import binding.BindingHolder;

public final class ActivityConfiguratorBinding implements BindingHolder {

    public final FragmentContainerView rootView;

    public ActivityConfiguratorBinding(final FragmentContainerView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityConfiguratorBinding inflate(final LayoutInflater inflater) {
        return ActivityConfiguratorBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it.
     */
    public static ActivityConfiguratorBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The parent supplies only layout parameters; attaching is done by hand below, so the root
        // kept is the inflated view and not the parent.
        final View root = inflater.inflate(R.layout.activity_configurator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a FragmentContainerView.
        final FragmentContainerView rootView = (FragmentContainerView) root;
        return new ActivityConfiguratorBinding(rootView
        );
    }
}
