/*
 * Declares the views of the fragment_settings layout, including three included ItemPrivacyBinding
 * rows and a ConstraintLayout container, together with the SettingsFragmentViewModel variable.
 * Both inflate overloads delegate to ViewDataBinding.inflateInternal with the default binding
 * component. That call resolves the concrete class through the registered mappers, so callers
 * receive whatever binding those mappers build for fragment_settings. Every view field is final
 * and assigned once in the constructor.
 */
package com.meltevik.pilot.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.settings.R;
import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ItemPrivacyBinding firstPrivacyItem;
    @NonNull
    public final TextView sectionText;
    @NonNull
    public final ItemPrivacyBinding secondPrivacyItem;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ItemPrivacyBinding thirdPrivacyItem;
    @Bindable
    public SettingsFragmentViewModel mViewModel;

    public FragmentSettingsBinding(Object _bindingComponent, View _root,
        @NonNull TextView headerText, @NonNull ItemPrivacyBinding firstPrivacyItem,
        @NonNull TextView sectionText, @NonNull ItemPrivacyBinding secondPrivacyItem,
        @NonNull ConstraintLayout container, @NonNull ItemPrivacyBinding thirdPrivacyItem) {
        // 6 reserves six local slots for fields that a subclass observes for changes.
        super(_bindingComponent, _root, 6);
        this.headerText = headerText;
        this.firstPrivacyItem = firstPrivacyItem;
        this.sectionText = sectionText;
        this.secondPrivacyItem = secondPrivacyItem;
        this.container = container;
        this.thirdPrivacyItem = thirdPrivacyItem;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. The overload below
        // inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }
}
