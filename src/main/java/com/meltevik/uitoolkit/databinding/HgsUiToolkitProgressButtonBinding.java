/*
 * Declares the progress-button binding: its progress bar, container and label views, its
 * ObservableFormState model field, and the entry points that inflate its layout. Both inflate
 * overloads hand the progress-button layout and the default binding component to inflateInternal,
 * and the shorter overload passes no parent and no attach. Setting the model is abstract, so a
 * concrete subclass decides how the model reaches the views. It gets the layout's views from
 * mapProgressButtonBindings.
 */
package com.meltevik.uitoolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.ObservableFormState;

public abstract class HgsUiToolkitProgressButtonBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final TextView labelText;
    /**
     * The constructor leaves this null. The subclass is expected to store the model through
     * setProgressButtonModel.
     */
    public ObservableFormState progressButtonModel;

    public HgsUiToolkitProgressButtonBinding(Object _bindingComponent, View _root,
                                             ProgressBar progressBar, ConstraintLayout container, TextView labelText) {
        // 1 is the number of observable slots ViewDataBinding reserves for this binding.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.container = container;
        this.labelText = labelText;
    }

    public static HgsUiToolkitProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, com.hager.hagerpilot.R.layout.hgs_ui_toolkit_progress_button, root,
                attachToRoot, component);
    }

    public static HgsUiToolkitProgressButtonBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, com.hager.hagerpilot.R.layout.hgs_ui_toolkit_progress_button, null,
                false, component);
    }

    public abstract void setProgressButtonModel(ObservableFormState progressButtonModel);

    /**
     * ViewDataBinding.mapBindings without includes or ids, for the Kotlin subclass: Kotlin cannot
     * name the protected IncludedLayouts type of its parameter.
     */
    protected static Object[] mapProgressButtonBindings(DataBindingComponent bindingComponent, View root, int numBindings) {
        // Passes null for both the included layouts and the view-id table, so the returned array
        // of numBindings entries holds only views mapped without either.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, null, null);
    }
}
