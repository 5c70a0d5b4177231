/*
 * Binds the onboarding screen's two text views to strings chosen by Android version. The
 * constructor maps the inflated views into slots, tags the root with this binding and marks it
 * dirty. The framework then calls executeBindings, which takes and clears the dirty bits under the
 * object lock and sets both texts once. Nothing feeds it from variables or observable fields, so a
 * new pass happens only after invalidateAll.
 */
package com.meltevik.pilot.cgu.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import bindingadapter.BindingAdapters;

import html.HtmlTextUtils;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    /**
     * View ids with no binding expression, mapped to their slot in the 5-slot bindings array:
     * ble_image to slot 3 and understand_button to slot 4; mapBindings fills the other slots from
     * the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the texts need setting; starting at -1, with every bit set, makes the binding
     * report pending work until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.cgu.R.id.ble_image, 3);
        sViewsWithIds.put(com.hager.hagerpilot.cgu.R.id.understand_button, 4);
    }

    public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 5, null, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts need TextViews in slots 1 and 2 and a ProgressButton in slot 4, otherwise
        // construction throws ClassCastException.
        super(root, ((TextView)bindings[2]), ((TextView)bindings[1]), ((ProgressButton)bindings[4])
        , bindingComponent);
        // Clears the layout tags that were used to find these views.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        // Stored under the dataBinding key so the binding can be fetched back from its root view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Marks the texts dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking and clearing the
        // flags.
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int state) {
        // No field is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means an invalidateAll during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if (((dirtyFlags & 0x1L) != 0)) {
            int osscanSdkVersion = Build.VERSION.SDK_INT;
            if (osscanSdkVersion < 31) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x2L;
            }
            if (((dirtyFlags & 0x1L) != 0)) {
                if (osscanSdkVersion < 31) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only bit 0x1 decides whether the texts are set, so once a pass has cleared it the texts
        // stay as they are until invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Below API 31 the texts explain bluetooth and location, from API 31 on nearby devices
            BindingAdapters.setText(this.titleText, HtmlTextUtils.fromHtml((((Build.VERSION.SDK_INT) < (31))?(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_description_onboarding_why_bluetooth_and_location)):(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_description_onboarding_why_nearby_devices))), 0));

            // The description view gets the string as plain text with no HTML parsing, unlike the
            // title.
            BindingAdapters.setText(this.descriptionText, (((Build.VERSION.SDK_INT) < (31))?(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_title_onboarding_why_bluetooth_and_location)):(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_title_onboarding_why_nearby_devices))));
        }
    }
}
