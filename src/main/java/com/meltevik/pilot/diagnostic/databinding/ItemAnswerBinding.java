package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.diagnostic.AnswerItemModel;

/**
 * Base binding for one answer row. It holds the icon view and the answer model assigned by the
 * implementation.
 */
public abstract class ItemAnswerBinding extends ViewDataBinding {


    public static final int variableId = 0;

    public final ImageView icon;
    public AnswerItemModel answer;
    /**
     * Constructor.
     * @param bindingComponent binding component
     * @param root root view
     * @param icon answer icon
     */
    public ItemAnswerBinding(Object bindingComponent, View root, ImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }

    /**
     * Inflate the layout.
     * @param inflater layout inflater
     * @param container the container view
     * @param attachToParent whether the inflated view is attached to the container
     * @return a ItemAnswerBinding
     */
    public static ItemAnswerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // static read that initializes the binding utility class
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent decides whether the new root is added to container. container still
        // supplies its layout params either way.
        return (ItemAnswerBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_answer, container, attachToParent, component);
    }

    /**
     * Inflate the layout without parent.
     * @param inflater layout inflater
     * @return a ItemAnswerBinding
     */
    public static ItemAnswerBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a container, the root's XML layout params are not applied until it is added to a
        // parent.
        return (ItemAnswerBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_answer, null, false, component);
    }

}
