/*
 * Abstract data binding for the local login fragment layout, holding its views and a
 * LoginFragmentViewModel. The constructor only stores the views passed in by a concrete subclass.
 * The static inflate methods build that subclass through the library with the default component.
 * The banner is reached through its own ItemBannerBinding rather than as plain views.
 */
package com.meltevik.pilot.configurator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltevik.pilot.configurator.viewmodel.LoginFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public abstract class FragmentLocalLoginBinding extends ViewDataBinding {

    /**
     * Binding of the banner item inside this layout; the banner's views are reached through it.
     */
    public final ItemBannerBinding bannerBinding;

    public final TextView titleView;

    public final ImageView logoImage;

    public final TextInputLayout emailLayout;

    public final TextInputEditText emailInput;

    public final ConstraintLayout rootLayout;

    public final ProgressButton loginButton;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final TextView subtitleView;

    public final ImageView helpImage;

    public final TextView helpView;

    public final CheckBox rememberCheckBox;

    /**
     * The only field that is not final: it starts null and is set after construction.
     */
    public LoginFragmentViewModel viewModel;

    public FragmentLocalLoginBinding(final Object component, final View root,
            final ItemBannerBinding bannerBinding, final TextView titleView,
            final ImageView logoImage, final TextInputLayout emailLayout,
            final TextInputEditText emailInput, final ConstraintLayout rootLayout,
            final ProgressButton loginButton, final TextInputLayout passwordLayout,
            final TextInputEditText passwordInput, final TextView subtitleView,
            final ImageView helpImage, final TextView helpView, final CheckBox rememberCheckBox
    ) {
        // 12 is the number of observable fields this binding can track, and the base class keeps
        // one listener slot for each.
        super(component, root, 12);
        this.bannerBinding = bannerBinding;
        this.titleView = titleView;
        this.logoImage = logoImage;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.subtitleView = subtitleView;
        this.helpImage = helpImage;
        this.helpView = helpView;
        this.rememberCheckBox = rememberCheckBox;
    }

    /**
     * The parent supplies layout parameters; attachToParent true also adds the inflated root to
     * it.
     */
    public static FragmentLocalLoginBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast relies on the mapper resolving fragment_local_login to a subclass of this type,
        // which the module's mapper does by building FragmentLocalLoginBindingImpl when the root
        // tag matches.
        return (FragmentLocalLoginBinding) ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.configurator.R.layout.fragment_local_login, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root to a view
     * hierarchy.
     */
    public static FragmentLocalLoginBinding inflate(final LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentLocalLoginBinding) ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.configurator.R.layout.fragment_local_login, null, false, component);
    }
}
