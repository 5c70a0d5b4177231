/*
 * Concrete item_launcher binding that reads title, subtitle and icon resource ids from a
 * LauncherCardModel and applies them. setViewModel, or setVariable with id 4, sets the 0x1 dirty
 * bit and requests a rebind. executeBindings then takes the flags under the lock and, when either
 * bit is set, resolves the icon through the root's Context and writes the text and image. The
 * model is not observed, so later edits to it show only after it is set again or the binding is
 * invalidated.
 */
package com.meltevik.pilot.launcher.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.model.LauncherCardModel;

/**
 * Binds a LauncherCardModel to the card's title, subtitle and icon views.
 */
public class ItemLauncherBindingImpl extends ItemLauncherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the MaterialCardView root, 1 is the icon, 2 is the subtitle and 3 is
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // again.
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.subTitleView.setTag(null);

        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a model set during binding still
            // triggers another pass.
            dirtyFlags = dirtyFlags_;
            dirtyFlags_ = 0;
        }
        int viewModelIcon = 0;
        int viewModelTitleWrapper = 0;
        int viewModelSubTitle = 0;
        Drawable iconDrawable = null;
        LauncherCardModel viewModel = this.viewModel;

        // 0x3 matches both setViewModel (0x1) and invalidateAll (0x2); with a null model the three
        // ids keep their initial value of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // title and subtitle are passed to setText(int), so they hold string resource ids,
                // and icon holds a drawable resource id.
                viewModelSubTitle = viewModel.subtitle;
                viewModelIcon = viewModel.icon;
                viewModelTitleWrapper = viewModel.title;
            }
            // Context.getDrawable resolves the drawable against the theme of the root's context.
            iconDrawable = getRoot().getContext().getDrawable(viewModelIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setText(viewModelTitleWrapper);
            this.imageView.setImageDrawable(iconDrawable);
            this.subTitleView.setText(viewModelSubTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flags are set to 0x2 rather than OR-ed in, because either bit makes
            // executeBindings rewrite every view.
            dirtyFlags_ = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            // Goes through setViewModel, so direct callers and variable lookups share the same
            // dirty bit and rebind request; a value that is not a LauncherCardModel throws
            // ClassCastException.
            setViewModel((LauncherCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LauncherCardModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags_ |= 0x1L;
        }
        // Notifies with id 4, the "model" entry in the mapper's id table.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localizedVariableId, Object localizedVariable0, int fieldId) {
        // Always false, because this binding registers no observable, so no field change can reach
        // it.
        return false;
    }

    // dirty flag
    public long dirtyFlags_ = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
