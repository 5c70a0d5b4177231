/*
 * Declares the views of the item_all_gateways layout as final fields filled once by the
 * constructor. Two static helpers inflate the layout and return it cast to this type.
 */
package com.meltevik.pilot.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gateway.model.GatewayItemModel;

public abstract class ItemAllGatewaysBinding extends ViewDataBinding {

    /**
     * 0, the same count passed to the base constructor: this binding registers no observable
     * fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView descriptionText;
    /**
     * Public, mutable and not set by the constructor, so it is null until assigned.
     */
    public GatewayItemModel actionButton;
    @NonNull
    public final ImageView gatewayIcon;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView statusIcon;
    @NonNull
    public final TextView subtitleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are positional and their order differs from the field order (imageIcon comes
     * last), so callers must follow this list.
     */
    public ItemAllGatewaysBinding(Object bindingComponent, View root,
        ImageView arrowIcon,
        ImageView badgeIcon,
        TextView descriptionText,
        ImageView gatewayIcon,
        TextView statusIcon,
        TextView subtitleText,
        ImageView imageIcon
    ) {
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.descriptionText = descriptionText;
        this.gatewayIcon = gatewayIcon;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.imageIcon = imageIcon;
    }

    /**
     * Inflates under the given parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemAllGatewaysBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return (ItemAllGatewaysBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.pilot_home.R.layout.item_all_gateways, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters that need a parent are
     * not applied.
     */
    @NonNull
    public static ItemAllGatewaysBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemAllGatewaysBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.pilot_home.R.layout.item_all_gateways, null, false, null);
    }
}
