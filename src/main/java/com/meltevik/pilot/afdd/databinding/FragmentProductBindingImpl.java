/*
 * Connects the product screen's view model to the included error layout by handing it the view
 * model's state manager. It maps the details RecyclerView by id without binding data to it. Dirty
 * bits are 1 for local field 0, 2 for a new view model and 4 for invalidateAll(), and
 * executeBindings() reacts only to bits 2 and 4 before running the error binding's pending work.
 * The lifecycle owner and invalidation are forwarded to the error binding as well.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel;
import com.meltevik.pilot.core.databinding.ErrorBinding;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;

public class FragmentProductBindingImpl extends FragmentProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {

        // Three slots: 0 is the root layout, 1 the included error layout and 2 the afdd_details
        // list.
        int REQUIRED_VIEW_INCLUDED_LAYOUTS_COUNT = 3;

        sIncludes = new ViewDataBinding.IncludedLayouts(REQUIRED_VIEW_INCLUDED_LAYOUTS_COUNT);

        String[] FIELD_LAYOUTS = new String[]{"error"};

        sIncludes.setIncludes(0, FIELD_LAYOUTS, new int[]{1}, new int[]{com.hager.hagerpilot.R.layout.error});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.afdd_details, 2);

    }

    public FragmentProductBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView) {

        this(DATA_BINDING_COMPONENT, rootView, ViewDataBinding.mapBindings(DATA_BINDING_COMPONENT, rootView, 3, sIncludes, sViewsWithIds));

    }

    private FragmentProductBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView, Object[] bindings) {

        // Slot 2 becomes detailsList and slot 1 the ErrorBinding, matching the superclass
        // parameter order.
        super(DATA_BINDING_COMPONENT, rootView, (RecyclerView) bindings[2], (ErrorBinding) bindings[1]);

        // the included layout's binding reports to this one
        ViewDataBinding includedBinding = this.errorBinding;

        if (includedBinding != null) {

            setContainedBinding(includedBinding);

        }

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        rootView.setTag(com.hager.hagerpilot.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void executeBindings() {

        long mCurrentDirtyState;

        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized (this) {

            mCurrentDirtyState = mDirtyFlags;

            mDirtyFlags = 0;

        }

        ProductFragmentViewModel mViewModel = this.mViewModel;

        SweetViewModel.StateManager viewModelStateManager = null;

        // 6 = 4 + 2: the state manager is read only after setVariable() or invalidateAll(), and
        // with a null view model the error layout receives null.
        if ((mCurrentDirtyState & 6L) != 0) {

            if (mViewModel != null) {

                viewModelStateManager = mViewModel.getStateManager();

            }

        }

        if ((mCurrentDirtyState & 6L) != 0) {

            this.errorBinding.setStateManager(viewModelStateManager);

        }

        // The child runs after its state manager was set, so it binds the new value in this same
        // pass.
        executeBindingsOn(errorBinding);

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        if (errorBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Bit 4 is in mask 6, so the next pass reads the state manager again, and the error
            // binding is reset too.
            mDirtyFlags = 4;

        }

        errorBinding.invalidateAll();

        requestRebind();

    }

    /**
     * Only field 0 maps to a bit (1). True asks the base class to rebind, and other ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {

        // only changes of the whole observed object mark a field dirty
        if (state != 0) {

            return false;

        }

        boolean flag;

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 1;

                }

                flag = true;

                break;

            }

            default:

                flag = false;

                break;

        }

        return flag;

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        errorBinding.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean setVariable(int dataFieldId, Object dataFieldValue) {

        boolean flag;

        // Id 4 stores the view model and sets bit 2. notifyPropertyChanged(4) informs listeners on
        // this binding, and requestRebind schedules the pass.
        if (4 == dataFieldId) {

            this.mViewModel = (ProductFragmentViewModel) dataFieldValue;

            synchronized (this) {

                mDirtyFlags |= 2;

            }

            notifyPropertyChanged(4);

            requestRebind();

            flag = true;

        } else {

            flag = false;

        }

        return flag;

    }

}
