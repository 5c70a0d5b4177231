/*
 * Shows one push-to-test step by filling a title, an icon and a subtitle from a
 * PushToTestStepModel. setModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads the model's resource ids, loads the icon drawable through
 * AppResources.ResourceLoader and sets all three views.
 */
package com.meltevik.pilot.update.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kg.PushToTestStepModel;

import n2.AppResources;

/**
 * Dirty bits: 0x1 when the model is set, 0x2 for a full rebind from invalidateAll(). f() redraws all three
 * views when either bit is set.
 */
public class ItemPushToTestStepBindingImpl extends ItemPushToTestStepBinding  {

    /**
     * Every bit starts set; the constructor's invalidateAll() replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The subtitle view in slot 3 is held here because the base class has no field for it.
     */
    public final TextView mboundView3;

    public ItemPushToTestStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, for the root, the icon, the title and the subtitle, with no includes and no
        // views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPushToTestStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Queues the first pass so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Routing through setModel gives setVariable the same dirty bit, notification and rebind
        // request as a direct call.
        if (4 == variableId) {
            setModel((kg.PushToTestStepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(PushToTestStepModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setModel() and invalidateAll() mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSubtitle = 0;
        PushToTestStepModel model = this.model;
        int modelTitle = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxInt2 = null;
        int modelIcon = 0;

        // 0x3 covers both the model bit and the full-rebind bit, so a new model always redraws all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three ids stay 0, and that 0 is still passed to
                // getDrawable and setText.
                if (model != null) {
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                    // read model.title
                    modelTitle = model.title;
                    // read model.icon
                    modelIcon = model.icon;
                }

                // read the drawable of model.icon
                Context context = getRoot().getContext();
                Object lock = AppResources.lock;
                // The drawable is loaded from the root view's context using the model's icon
                // resource id.
                androidxDatabindingViewDataBindingSafeUnboxInt2 = AppResources.ResourceLoader.getDrawable(context, modelIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and subtitle are resource ids, so the int form of setText resolves them.
            this.titleView.setText(modelTitle);
            this.iconView.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxInt2);
            this.mboundView3.setText(modelSubtitle);
        }
    }
}
