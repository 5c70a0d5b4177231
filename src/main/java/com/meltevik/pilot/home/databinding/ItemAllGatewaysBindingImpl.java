/*
 * Binds one GatewayItemModel to the views of a gateway list row, turning the model's gateway data
 * into icons, texts and visibilities. Changes are tracked as bits in dirtyFlags: setVariable sets
 * bit 1 when a new model arrives, and invalidateAll resets the flags to bit 2; both then request a
 * rebind. executeBindings takes and clears the flags under the instance lock. If either bit was
 * set, it recomputes every value from the model and writes them all to the views in one pass. The
 * constructor calls invalidateAll so that the first pass fills the views even before any model is
 * set.
 */
package com.meltevik.pilot.home.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ItemAllGatewaysBindingImpl extends ItemAllGatewaysBinding {
    /**
     * Lists the ids of views that carry no binding expression, each with its slot in the array
     * that mapBindings builds; its single entry puts the item card at index 8.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 2, so
     * the first executeBindings always takes the update path.
     */
    public long dirtyFlags = -1L;

    public ItemAllGatewaysBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects 9 views from the inflated layout into an array, indices 0 to 8, with the last
        // one located through viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewsWithIds));
    }

    private ItemAllGatewaysBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The order of these casts has to match the parameter order of the parent constructor; a
        // shift would put a view in the wrong field or fail the cast.
        super(dataBindingComponent, view, (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[6], (ImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[7], (ImageView) objArr[5]);
        CardView itemCard = (CardView) objArr[8];
        // Clears the binding tags that were used to locate these views, now that each one is held
        // in a field.
        this.badgeIcon.setTag(null);
        this.gatewayIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.imageIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIcon.setTag(null);
        this.arrowIcon.setTag(null);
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
        // during the pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GatewayItemModel item = this.actionButton;
        // Bit 1 (new model) and bit 2 (full invalidation) are not handled separately; either one
        // leads to the same full recompute.
        long changed = dirtyFlags & 3L;
        int badgeVisibility = 0;
        Drawable gatewayDrawable = null;
        String title = null;
        int lockVisibility;
        int subtitleVisibility;
        String installationName;
        int errorVisibility;
        Drawable typeDrawable;
        Drawable lockDrawable;
        if (changed != 0L) {
            int gatewayIconRes;
            int typeIconRes;
            int lockIconRes;
            Gateway gateway;
            int itemBadgeVisibility;
            if (item != null) {
                Gateway.GatewayModel gatewayModel = item.gateway.findModel();
                gatewayIconRes = gatewayModel != null ? gatewayModel.iconRes : com.hager.hagerpilot.R.drawable.sweet_gateway_discover_ic_domovea_house;
                // Display type ordinal 0 shows the lock icon (View.VISIBLE = 0) and ordinal 1
                // hides it (View.GONE = 8). Any other ordinal throws before any view is touched,
                // and because the flags are already cleared, the views keep their old values until
                // the next invalidation.
                int lockOrdinal = item.gatewayDisplayType.ordinal();
                if (lockOrdinal != 0) {
                    if (lockOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    lockVisibility = 8;
                } else {
                    lockVisibility = 0;
                }
                typeIconRes = item.getStatusIconRes();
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
                // The status icon follows displayErrorView, while the badge takes
                // getErrorViewVisibility unchanged.
                if (item.displayErrorView) {
                    errorVisibility = 0;
                }
                else {
                    errorVisibility = 8;
                }
                gateway = item.gateway;
                installationName = gateway.installationName;
                itemBadgeVisibility = item.getErrorViewVisibility();
            }
            else {
                // Without a model, every visibility is 0 (View.VISIBLE), every resource id is 0
                // and the title stays null, and these values are still written to the views.
                errorVisibility = 0;
                itemBadgeVisibility = 0;
                lockVisibility = 0;
                subtitleVisibility = 0;
                typeIconRes = 0;
                lockIconRes = 0;
                gatewayIconRes = 0;
                gateway = null;
                installationName = null;
            }
            // All three drawables are resolved from the root view's context on every pass,
            // including resource id 0 when no model is set.
            Context context = getRoot().getContext();
            Object lock = AppResources.lock;
            gatewayDrawable = AppResources.DrawableHelper.getDrawable(context, gatewayIconRes);
            typeDrawable = AppResources.DrawableHelper.getDrawable(getRoot().getContext(), typeIconRes);
            lockDrawable = AppResources.DrawableHelper.getDrawable(getRoot().getContext(), lockIconRes);

            // The host name is shown when the gateway has no friendly name
            if (gateway != null) {
                title = gateway.deviceFriendlyName;
                if (title == null) {
                    title = gateway.deviceHostName;
                }
            }
            badgeVisibility = itemBadgeVisibility;
        }
        else {
            errorVisibility = 0;
            lockVisibility = 0;
            subtitleVisibility = 0;
            typeDrawable = null;
            lockDrawable = null;
            installationName = null;
        }
        // The views are written only when bit 1 or bit 2 was set; a pass with neither bit leaves
        // them untouched.
        if (changed != 0L) {
            this.badgeIcon.setVisibility(badgeVisibility);
            this.gatewayIcon.setImageDrawable(gatewayDrawable);
            BindingAdapters.setText(this.descriptionText, title);
            this.imageIcon.setImageDrawable(typeDrawable);
            BindingAdapters.setText(this.subtitleText, installationName);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.statusIcon.setVisibility(errorVisibility);
            this.arrowIcon.setImageDrawable(lockDrawable);
            this.arrowIcon.setVisibility(lockVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags instead of ORing them, so a pending bit 1 is dropped; no update is
     * lost, because bit 2 alone triggers the same full recompute.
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
     * Accepts only variable id 4 and stores it as the row's model; any other id returns false,
     * which tells the caller that the variable is not bound here. A new model sets bit 1, notifies
     * listeners of property 4 and schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (4 != variableId) {
            return false;
        }
        this.actionButton = (GatewayItemModel) value;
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
        sparseIntArray.put(com.hager.hagerpilot.pilot_home.R.id.itemCard, 8);
    }
}
