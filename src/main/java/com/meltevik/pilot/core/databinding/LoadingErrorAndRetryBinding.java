/*
 * Abstract binding for a layout that includes an error layout and a loading layout inside a root
 * ConstraintLayout. It exposes the included ErrorBinding, the root and a StateManager variable.
 * The inflate methods inflate that layout with the default DataBindingComponent, either attached
 * to a parent when asked or with no parent.
 */
package com.meltevik.pilot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

public abstract class LoadingErrorAndRetryBinding extends ViewDataBinding {

    /**
     * Binding of the included error layout; the implementation passes it the StateManager and the
     * lifecycle owner.
     */
    public final ErrorBinding errorBinding;
    public final ConstraintLayout rootLayout;

    public SweetViewModel.StateManager stateManager;

    public LoadingErrorAndRetryBinding(Object _bindingComponent, View _root
        , ErrorBinding errorBinding
        , ConstraintLayout rootLayout
        ) {
        // Two observable slots: the implementation uses slot 0 for the visibility LiveData and
        // slot 1 for the error binding.
        super(_bindingComponent, _root, 2);
        this.errorBinding = errorBinding;
        this.rootLayout = rootLayout;
    }

    public abstract void setStateManager(SweetViewModel.StateManager StateManager);

    public static LoadingErrorAndRetryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoadingErrorAndRetryBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.loading_error_and_retry, root, attachToRoot, component);
    }

    public static LoadingErrorAndRetryBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoadingErrorAndRetryBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.loading_error_and_retry, null, false, component);
    }

}
