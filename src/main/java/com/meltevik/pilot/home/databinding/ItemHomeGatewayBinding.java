/*
 * Declares the views of the home gateway card layout and its GatewayItemModel slot, and offers
 * static inflate helpers that inflate that layout and return its binding, cast to this type.
 */
package com.meltevik.pilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gateway.model.GatewayItemModel;

public abstract class ItemHomeGatewayBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Holds the card's model; setVariable in the subclass writes it and executeBindings reads it.
     */
    public GatewayItemModel item;
    public final ImageView badgeIcon;
    public final ImageView badgeView;
    public final CardView cardView;
    public final ImageView lockIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView typeIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass the views in exactly this parameter order. The 0 passed to the parent
     * means this binding watches no observable fields.
     */
    public ItemHomeGatewayBinding(Object obj, View view, ImageView badgeView,ImageView badgeIcon, TextView titleText,ImageView typeIcon, TextView subtitleText,
                                     CardView cardView,ImageView lockIcon) {
        super(obj, view, 0);
        this.badgeView = badgeView;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.typeIcon = typeIcon;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.lockIcon = lockIcon;
    }

    /**
     * Inflates the layout with no parent and without attaching it, so the caller has to add the
     * root view itself; the default binding component is used.
     */
    public static ItemHomeGatewayBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemHomeGatewayBinding) ViewDataBinding.inflateInternal(layoutInflater, com.hager.hagerpilot.pilot_home.R.layout.item_home_gateway, null, false, component);
    }

    /**
     * Inflates against the given parent, so that parent's layout params apply to the root; z
     * decides whether the root is attached to the parent at once.
     */
    public static ItemHomeGatewayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ItemHomeGatewayBinding) ViewDataBinding.inflateInternal(layoutInflater, com.hager.hagerpilot.pilot_home.R.layout.item_home_gateway, viewGroup, z, component);
    }


}
