/*
 * Binds a BannerModel to a single TextView. setBanner stores the model and marks it dirty, and
 * executeBindings later puts the text, the background colour and the drawable onto that view. When
 * no banner is set, a fixed connection-failed string and a fixed error colour are shown instead.
 * mDirtyFlags is the only shared state: setBanner and invalidateAll set it, executeBindings clears
 * it at the start of each pass, and every access is synchronized on this object.
 */
package com.meltevik.pilot.core.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.g3_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import html.HtmlTextUtils;
import app.model2.BannerModel;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps one view from the root, with no includes and no id table; index 0 becomes
        // bannerText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        // Removes the binding tag from bannerText once the view has been mapped.
        this.bannerText.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Sets the invalidate-all bit, so the first pass writes the view even if setBanner is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone is enough because executeBindings treats
                // any bit in 0x3 as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the flags are cleared only at the start of
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            setBanner((BannerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBanner(BannerModel Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Bit 0 records a model change; the 0x3 mask in executeBindings covers both this bit
            // and invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 4 and schedules a rebind; the view itself is not touched until
        // executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // No observable fields are tracked by this layout
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setBanner that arrives during the pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerModel banner = this.banner;
        java.lang.Integer bannerDrawableResId = null;
        boolean bannerNotNull = false;
        int bannerTextResId = 0;
        int bannerBackground = 0;
        int errorMessage = 0;
        int errorColor = 0;
        int backgroundColor = 0;
        Spanned bannerHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read banner.drawable
                bannerDrawableResId = banner != null ? banner.drawable : null;
                bannerNotNull = (banner) != (null);
                // Branch bits pick the text and colour sources: 0x8 and 0x20 when a banner is
                // present, 0x4 and 0x10 for the fallback. For example, flags 0x1 with a banner
                // become 0x29, so only banner.text and banner.background are read.
                if(bannerNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0x20L) != 0 && banner != null) {
            // read banner.background
            bannerBackground = banner.background;
        }
        if ((dirtyFlags & 0x8L) != 0 && banner != null) {
            // read banner.text
            bannerTextResId = banner.text;
        }
        // The fallback string is used only when the null branch set bit 2.
        if ((dirtyFlags & 0x4L) != 0) {
            errorMessage = com.hager.hagerpilot.R.string.tyne_banner_error_connection_failed;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            errorColor = com.hager.hagerpilot.R.color.hgs_ui_toolkit_punch;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null banner both ids are the fixed error resources; otherwise both come
                // from the model's fields.
                int textResId = bannerNotNull ? bannerTextResId : errorMessage;
                int colorResId = bannerNotNull ? bannerBackground : errorColor;
                // Both lookups use the root view's context; an id that does not resolve makes
                // getString or getColor throw Resources.NotFoundException.
                java.lang.String bannerString = getRoot().getContext().getString(textResId);
                backgroundColor = getRoot().getContext().getColor(colorResId);
                // The resolved string is parsed as HTML with flag 0, so markup in the resource
                // becomes styled spans.
                bannerHtml = HtmlTextUtils.fromHtml(bannerString, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, text and drawable are written together whenever bit 0 or bit 1 is set;
            // bannerDrawableResId stays null when there is no banner and is passed to g3_2.J
            // unchanged.
            this.bannerText.setBackground(new ColorDrawable(backgroundColor));
            BindingAdapters.setText(this.bannerText, bannerHtml);
            g3_2.J(this.bannerText, bannerDrawableResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = banner
        bit 1 = invalidate all
        bit 2 = banner == null (error text)
        bit 3 = banner != null (banner text)
        bit 4 = banner == null (error color)
        bit 5 = banner != null (banner background)
    flag mapping end*/
}
