package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import ui.diagnostic.ButtonItemModel;

/**
 * Base binding for the main-style button item. It holds the ProgressButton and the ButtonItemModel
 * assigned by the implementation.
 */
public abstract class ItemButtonMainBinding extends ViewDataBinding {


    public ButtonItemModel button;
    public static final int variableId = 0;

    public final ProgressButton buttonView;
    /**
     * Constructor.
     * @param bindingComponent binding component
     * @param root root view
     * @param buttonView target
     */
    public ItemButtonMainBinding(Object bindingComponent, View root, ProgressButton buttonView) {
        super(bindingComponent, root, 0);
        this.buttonView = buttonView;
    }

    /**
     * Inflate the layout.
     * @param inflater layout inflater
     * @param container the container view
     * @param attachToParent whether the inflated view is attached to the container
     * @return a ItemButtonMainBinding
     */
    public static ItemButtonMainBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // static read that initializes the binding utility class
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent decides whether the new root is added to container. container still
        // supplies its layout params either way.
        return (ItemButtonMainBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_button_main, container, attachToParent, component);
    }

    /**
     * Inflate the layout without parent.
     * @param inflater layout inflater
     * @return a ItemButtonMainBinding
     */
    public static ItemButtonMainBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a container, the root's XML layout params are not applied until it is added to a
        // parent.
        return (ItemButtonMainBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_button_main, null, false, component);
    }

}
