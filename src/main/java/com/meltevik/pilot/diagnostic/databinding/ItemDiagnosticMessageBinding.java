package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.diagnostic.MessageItemModel;

/**
 * Base binding for one diagnostic message row. It holds the title and body text views, the spacer,
 * and the MessageItemModel assigned by the implementation.
 */
public abstract class ItemDiagnosticMessageBinding extends ViewDataBinding {


    public MessageItemModel message;
    public static final int variableId = 0;

    public final TextView bodyText;
    public final Space spacer;
    public final TextView titleText;
    /**
     * Constructor.
     * @param bindingComponent binding component
     * @param root root view
     * @param titleText target
     * @param spacer target
     * @param bodyText target
     */
    public ItemDiagnosticMessageBinding(Object bindingComponent, View root, TextView titleText, Space spacer, TextView bodyText) {
        // The constructor's parameter order is titleText, spacer, bodyText. The implementation
        // passes these from slots 2, 1 and 3.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.spacer = spacer;
        this.bodyText = bodyText;
    }

    /**
     * Inflate the layout.
     * @param inflater layout inflater
     * @param container the container view
     * @param attachToParent whether the inflated view is attached to the container
     * @return a ItemDiagnosticMessageBinding
     */
    public static ItemDiagnosticMessageBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // static read that initializes the binding utility class
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent decides whether the new root is added to container. container still
        // supplies its layout params either way.
        return (ItemDiagnosticMessageBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_diagnostic_message, container, attachToParent, component);
    }

    /**
     * Inflate the layout without parent.
     * @param inflater layout inflater
     * @return a ItemDiagnosticMessageBinding
     */
    public static ItemDiagnosticMessageBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a container, the root's XML layout params are not applied until it is added to a
        // parent.
        return (ItemDiagnosticMessageBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_diagnostic_message, null, false, component);
    }

}
