/*
 * Renders one PropertyItemModel into a property row. setVariable stores the model and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings then copies the model's resource ids,
 * value text, style and visibility into the views. Dimension and color ids are resolved through
 * the root view's context before anything is applied. A missing value shows a placeholder, and a
 * missing model leaves every id at 0.
 */
package com.meltevik.pilot.afdd.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import zj.Intrinsics;

import model.PropertyItemModel;

public class ItemAfddPropertyBindingImpl extends ItemAfddPropertyBinding {

    /**
     * Bit 0x1 is a new model and 0x2 a full rebind; the value is -1 only until the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemAfddPropertyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no includes or id-only views: the root at 0, the title at 1, the value
        // at 2 and the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAfddPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 4 is the property model; other ids return false.
        if (4 == variableId) {
            this.property = (PropertyItemModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so updates made during binding wait
            // for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PropertyItemModel property = this.property;
        float padding_top = 0f;
        int title_res_id = 0;
        int bottom_line_visibility = 0;
        int text_style = 0;
        int padding_top_res_id = 0;
        float padding_bottom = 0f;
        int text_color_res_id = 0;
        int padding_bottom_res_id = 0;
        int text_color = 0;
        String value_text = null;
        boolean is_value_null = false;
        // Everything below runs only when the model was set or all bindings were invalidated.
        if ((flags & 0x3L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            // With a null model, every resource id and the style stay 0 and value_text stays null.
            if (property != null) {
                title_res_id = property.property;
                bottom_line_visibility = property.bottomLineVisibility;
                text_style = property.textStyle;
                padding_top_res_id = property.paddingTop;
                text_color_res_id = property.textColor;
                value_text = property.value;
                padding_bottom_res_id = property.paddingBottom;
            }
            if (resources != null) {
                // getDimension returns pixels as floats; they are rounded to ints further down.
                padding_top = resources.getDimension(padding_top_res_id);
                padding_bottom = resources.getDimension(padding_bottom_res_id);
            }
            Context context = getRoot().getContext();
            Object lock = n2.ContextCompat.sLock;
            // Resolves the color resource id to a color value using the root view's context.
            text_color = n2.ContextCompat.Api23Impl.getColor(context, text_color_res_id);
            is_value_null = value_text == null;
            if ((flags & 0x3L) != 0) {
                if (is_value_null) {
                    flags |= 0x8L;
                } else {
                    flags |= 0x4L;
                }
            }
        }
        String displayed_value = null;
        if ((flags & 0x3L) != 0) {
            if (is_value_null) {
                // A null value is shown as a double dash instead of empty text.
                displayed_value = "--";
            } else {
                displayed_value = value_text;
            }
        }
        if ((flags & 0x3L) != 0) {
            // The container's visibility comes from the model's bottomLineVisibility.
            this.container.setVisibility(bottom_line_visibility);
            // round to pixels, keeping non-zero dimensions at least one pixel
            int padding_top_px = (int) (padding_top + 0.5f);
            // Example: 0.3 gives (int)0.8 = 0, which is raised to 1; -0.3 gives (int)0.2 = 0,
            // which is set to -1; 2.6 gives 3. Only exactly 0 stays 0.
            if (padding_top_px == 0) {
                padding_top_px = padding_top == 0f ? 0 : padding_top > 0f ? 1 : -1;
            }
            int padding_bottom_px = (int) (0.5f + padding_bottom);
            if (padding_bottom_px == 0) {
                padding_bottom_px = padding_bottom == 0f ? 0 : padding_bottom > 0f ? 1 : -1;
            }
            // Top and bottom padding are set in two calls. The second call reads back
            // getPaddingTop, so it keeps the top value just written and the view's own left and
            // right padding.
            this.title.setPadding(this.title.getPaddingLeft(), padding_top_px, this.title.getPaddingRight(), this.title.getPaddingBottom());
            this.title.setPadding(this.title.getPaddingLeft(), this.title.getPaddingTop(), this.title.getPaddingRight(), padding_bottom_px);
            this.title.setText(title_res_id);
            // The value view receives the same top and bottom padding as the title, in the same
            // two steps.
            this.value.setPadding(this.value.getPaddingLeft(), padding_top_px, this.value.getPaddingRight(), this.value.getPaddingBottom());
            this.value.setPadding(this.value.getPaddingLeft(), this.value.getPaddingTop(), this.value.getPaddingRight(), padding_bottom_px);
            TextViewBindingAdapter.setText(this.value, displayed_value);
            // Color and typeface are applied only to the value view; the title keeps the styling
            // from its layout.
            this.value.setTextColor(text_color);
            TextView value_view = this.value;
            Intrinsics.checkNotNullParameter("<this>", value_view);
            // textStyle is passed as a Typeface style constant to pick one of the default
            // typefaces.
            value_view.setTypeface(Typeface.defaultFromStyle(text_style));
        }
    }
}
