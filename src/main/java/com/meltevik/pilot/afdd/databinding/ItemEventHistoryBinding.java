/*
 * Declares the event history row binding: timestamp, description and title TextViews from
 * item_event_history, plus the EventHistoryItemModel that fills them. The subclass writes the
 * texts. The two inflate helpers differ only in their parent and attach arguments, and both use
 * the default binding component.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.EventHistoryItemModel;

public abstract class ItemEventHistoryBinding extends ViewDataBinding {

    /**
     * No observed fields, so a changed event appears only after it is set again or everything is
     * invalidated.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final TextView timestamp;
    public final TextView description;
    public final TextView title;
    public EventHistoryItemModel event;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemEventHistoryBinding(Object bindingComponent, View root, TextView timestamp, TextView description, TextView title) {
        super(bindingComponent, root, 0);
        this.timestamp = timestamp;
        this.description = description;
        this.title = title;
    }

    public static ItemEventHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemEventHistoryBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_event_history, root, attachToRoot, component);
    }

    public static ItemEventHistoryBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, leaving the view unattached.
        return (ItemEventHistoryBinding)ViewDataBinding.inflateInternal(inflater,
                com.hager.hagerpilot.afdd.R.layout.item_event_history, null, false, component);
    }

}
