/*
 * Holds the inflated activity_settings layout, whose root is a FragmentContainerView, and returns
 * it through BindingHolder.getRoot. inflate always inflates with attach set to false and then adds
 * the root to parent only when attachToParent is true. A null parent must therefore be paired with
 * attachToParent false, as the one-argument overload does.
 */
package com.meltevik.pilot.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.hager.hagerpilot.settings.R;

import viewbinding.BindingHolder;

public final class ActivitySettingsBinding implements BindingHolder {
    @NonNull
    public final FragmentContainerView root;

    public ActivitySettingsBinding(@NonNull FragmentContainerView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
        return new ActivitySettingsBinding((FragmentContainerView) root);
    }
}
