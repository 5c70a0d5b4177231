/*
 * Binds one GatewayItemModel to the home gateway card, deriving its icons, title, subtitle and
 * visibilities from the model's gateway. setVariable sets bit 1 of dirtyFlags and invalidateAll
 * resets the flags to bit 2. executeBindings takes and clears the flags under the instance lock
 * and recomputes all model-driven views if either bit is set. When bit 2 is set, it also applies
 * the card's aspect ratio from a string resource. That layout step therefore runs on the first
 * pass after construction and on later full invalidations, but not when only the model changes.
 */
package com.meltevik.pilot.home.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gateway.Gateway;

import gateway.model.GatewayItemModel;

import adapters.BindingAdapters;

import kotlin.NoWhenBranchMatchedException;

import compat.AppResources;

import checks.Checks;

public class ItemHomeGatewayBindingImpl extends ItemHomeGatewayBinding {
    /**
     * Its one entry places the name container at index 8 of the array that mapBindings returns.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2, which also
     * makes the first pass apply the card ratio.
     */
    public long dirtyFlags = -1L;

    public ItemHomeGatewayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewsWithIds));
    }

    private ItemHomeGatewayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {

        // The casts follow the parent constructor's parameter order, so badgeView comes from slot
        // 2, cardView from slot 1, titleText from slot 7 and lockIcon from slot 3.
        super(dataBindingComponent, view, (ImageView) objArr[2],  (ImageView) objArr[5],(TextView) objArr[7],(ImageView) objArr[4], (TextView) objArr[6],(CardView) objArr[1],(ImageView) objArr[3]);
        LinearLayout nameContainer = (LinearLayout) objArr[8];
        // Clears the binding tags that were used to locate these views, now that each one is held
        // in a field.
        this.badgeView.setTag(null);
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.typeIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        this.lockIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from that view.
        view.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means that a setVariable arriving
        // during the pass sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GatewayItemModel item = this.item;
        long changed = 3L & dirtyFlags;
        int badgeVisibility = 0;
        ConstraintLayout.LayoutParams constraintParams = null;
        String installationName;
        Drawable gatewayDrawable;
        Drawable typeDrawable;
        String title;
        Drawable lockDrawable;
        int lockVisibility;
        int subtitleVisibility;
        if (changed != 0L) {
            int gatewayIconRes;
            int typeIconRes;
            int lockIconRes;
            int itemBadgeVisibility;
            if (item != null) {
                Gateway.GatewayModel gatewayModel = item.gateway.findModel();
                gatewayIconRes = gatewayModel != null ? gatewayModel.iconRes : com.hager.hagerpilot.R.drawable.sweet_gateway_discover_ic_domovea_house;
                // Ordinal 0 shows the lock icon (View.VISIBLE = 0) and ordinal 1 hides it
                // (View.GONE = 8). Any other ordinal throws before any view is written, and
                // because the flags are already cleared, the views keep their old values until the
                // next invalidation.
                int lockOrdinal = item.gatewayDisplayType.ordinal();
                if (lockOrdinal != 0) {
                    if (lockOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    lockVisibility = 8;
                }
                else {
                    lockVisibility = 0;
                }
                typeIconRes = item.getStatusIconRes();
                // The subtitle follows the same rule as the lock icon: shown for ordinal 0, gone
                // for ordinal 1.
                int subtitleOrdinal = item.gatewayDisplayType.ordinal();
                if (subtitleOrdinal != 0) {
                    if (subtitleOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
                // Only Boolean.TRUE gives the closed lock; both false and null give the open one.
                lockIconRes = Checks.areEqual(item.gateway.isLocked, Boolean.TRUE) ? com.hager.hagerpilot.R.drawable.ic_lock_close : com.hager.hagerpilot.R.drawable.ic_lock_open;
                // The title also depends on the display type. Only ordinal 1 falls back to the
                // host name, while ordinal 0 passes the friendly name on even when it is null.
                int titleOrdinal = item.gatewayDisplayType.ordinal();
                Gateway gateway = item.gateway;
                if (titleOrdinal != 0) {
                    if (titleOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The host name is shown when the gateway has no friendly name
                    title = gateway.deviceFriendlyName;
                    if (title == null) {
                        title = gateway.deviceHostName;
                    }
                }
                else {
                    title = gateway.deviceFriendlyName;
                }
                // The badge visibility is taken unchanged from getErrorViewVisibility.
                itemBadgeVisibility = item.getErrorViewVisibility();
                installationName = item.gateway.installationName;
            }
            else {
                // Without a model, every visibility is 0 (View.VISIBLE), every resource id is 0
                // and the texts stay null, and these values are still written to the card.
                subtitleVisibility = 0;
                lockVisibility = 0;
                lockIconRes = 0;
                typeIconRes = 0;
                itemBadgeVisibility = 0;
                gatewayIconRes = 0;
                installationName = null;
                title = null;
            }
            // All three drawables are resolved from the root view's context on every pass,
            // including resource id 0 when no model is set.
            Context context = getRoot().getContext();
            Object lock = AppResources.lock;
            gatewayDrawable = AppResources.DrawableHelper.getDrawable(context, gatewayIconRes);
            typeDrawable = AppResources.DrawableHelper.getDrawable(getRoot().getContext(), typeIconRes);
            lockDrawable = AppResources.DrawableHelper.getDrawable(getRoot().getContext(), lockIconRes);
            badgeVisibility = itemBadgeVisibility;
        }
        else {
            subtitleVisibility = 0;
            lockVisibility = 0;
            installationName = null;
            gatewayDrawable = null;
            lockDrawable = null;
            title = null;
            typeDrawable = null;
        }
        // The model-driven views are written only when bit 1 or bit 2 was set.
        if (changed != 0L) {
            this.badgeView.setVisibility(badgeVisibility);
            this.badgeIcon.setImageDrawable(gatewayDrawable);
            BindingAdapters.setText(this.titleText, title);
            this.typeIcon.setImageDrawable(typeDrawable);
            BindingAdapters.setText(this.subtitleText, installationName);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.lockIcon.setImageDrawable(lockDrawable);
            this.lockIcon.setVisibility(lockVisibility);

        }
        // Runs only for bit 2. It reads the ratio string, stores it as the card's dimensionRatio
        // and then requests a new layout so that the ratio takes effect.
        if ((dirtyFlags & 2L) != 0L) {
            View card = this.cardView;
            String string = card.getResources().getString(com.hager.hagerpilot.pilot_home.R.string.gateway_cardview_ratio);
            Checks.checkNotNullParameter("ratio", string);
            ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
            // If the card's layout params are not ConstraintLayout params, no ratio is stored, but
            // requestLayout still runs.
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
            }
            if (constraintParams != null) {
                constraintParams.dimensionRatio = string;
            }
            card.requestLayout();

        }

    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags instead of ORing them, so a pending bit 1 is dropped; bit 2 still
     * triggers the full recompute, and it also reapplies the card ratio.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 4 as the card's model and returns false for any other id. A new
     * model sets bit 1 without bit 2, so it refreshes the model-driven views but leaves the card
     * ratio alone.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        this.item = (GatewayItemModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.hager.hagerpilot.pilot_home.R.id.nameContainer, 8);
    }
}
