/*
 * Abstract binding for the loading layout, exposing its root ConstraintLayout and a StateManager
 * variable that the implementation class applies. Both inflate methods inflate that layout with
 * the default DataBindingComponent; one attaches to a given parent when asked, and the other
 * inflates with no parent.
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

public abstract class LoadingBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Written only through setStateManager; the implementation reads it in executeBindings.
     */
    public SweetViewModel.StateManager stateManager;

    public LoadingBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        ) {
        // The third argument reserves one observable slot, which the implementation uses for the
        // visibility LiveData.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the manager, mark it dirty and schedule a rebind.
     */
    public abstract void setStateManager(SweetViewModel.StateManager StateManager);

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the binding created for this layout is not a
        // LoadingBinding.
        return (LoadingBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.loading, root, attachToRoot, component);
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoadingBinding)inflateInternal(inflater, com.hager.hagerpilot.R.layout.loading, null, false, component);
    }

}
