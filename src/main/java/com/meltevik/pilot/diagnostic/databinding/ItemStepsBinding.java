/*
 * Declares the item_steps layout binding: a title TextView, a RecyclerView for the steps and a
 * bindable StepsItemModel, plus inflate helpers that build the binding through the default
 * component. The subclass decides how the title is shown; the recycler is only exposed for callers
 * to fill.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hager.hagerpilot.diagnostic_guide.R;

import ui.diagnostic.StepsItemModel;

public abstract class ItemStepsBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked, matching the 0 passed to the superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView stepsRecycler;
    public final TextView title;
    @Bindable
    public StepsItemModel mStepsModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemStepsBinding(Object _bindingComponent, View _root, RecyclerView stepsRecycler, TextView title
    ) {
        super(_bindingComponent, _root, 0);
        this.stepsRecycler = stepsRecycler;
        this.title = title;
    }

    @NonNull
    public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (ItemStepsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_steps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemStepsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_steps, null, false, DataBindingUtil.getDefaultComponent());
    }
}
