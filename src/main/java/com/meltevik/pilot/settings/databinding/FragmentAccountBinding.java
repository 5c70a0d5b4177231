/*
 * Declares the view handles and the AccountFragmentViewModel variable for the fragment_account
 * data-binding layout; a generated subclass does the observing and writing of values. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the default binding component. That
 * call resolves the concrete class through the registered mappers, so the object returned is
 * whatever binding those mappers build for fragment_account. Each view field is final and set once
 * in the constructor from the mapped view tree.
 */
package com.meltevik.pilot.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.settings.R;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteAccountLabel;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ItemBannerBinding itemBanner;
    @NonNull
    public final ProgressButton logoutButton;
    @NonNull
    public final ProgressButton deleteAccountButton;
    @NonNull
    public final TextView nameText;
    @Bindable
    public AccountFragmentViewModel mViewModel;

    public FragmentAccountBinding(Object _bindingComponent, View _root,
        @NonNull TextView deleteAccountLabel, @NonNull TextView emailText,
        @NonNull ItemBannerBinding itemBanner, @NonNull ProgressButton logoutButton,
        @NonNull ProgressButton deleteAccountButton, @NonNull TextView nameText) {
        // 5 is the number of local slots for observed fields; the subclass registers ids 0 to 4 in
        // them.
        super(_bindingComponent, _root, 5);
        this.deleteAccountLabel = deleteAccountLabel;
        this.emailText = emailText;
        this.itemBanner = itemBanner;
        this.logoutButton = logoutButton;
        this.deleteAccountButton = deleteAccountButton;
        this.nameText = nameText;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. The overload below
        // inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, DataBindingUtil.getDefaultComponent());
    }
}
