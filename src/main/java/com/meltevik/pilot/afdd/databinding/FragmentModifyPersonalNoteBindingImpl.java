/*
 * Concrete binding for the personal-note layout, mapping the title, description and save button by
 * id. It keeps the description as noteText and the button as saveButton and binds no data. The
 * dirty flags only serve the rebind protocol: invalidateAll() sets one bit and executeBindings()
 * clears it.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public class FragmentModifyPersonalNoteBindingImpl extends FragmentModifyPersonalNoteBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {

        // These ids map views to binding slots 1 to 3, and slot 0 is the root, so mapBindings
        // needs four slots. Slot 1 (title) is mapped but not passed to the superclass.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.title, 1);

        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.description, 2);

        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.save_btn, 3);

    }

    public FragmentModifyPersonalNoteBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView) {

        this(DATA_BINDING_COMPONENT, rootView, ViewDataBinding.mapBindings(DATA_BINDING_COMPONENT, rootView, 4, null, sViewsWithIds));

    }

    private FragmentModifyPersonalNoteBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView, Object[] bindings) {

        super(DATA_BINDING_COMPONENT, rootView, (EditText) bindings[2], (ProgressButton) bindings[3]);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        rootView.setTag(com.hager.hagerpilot.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void executeBindings() {

        // Nothing is bound from data, so a pass only clears the flags.
        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // 2 is the only bit ever set after construction, so hasPendingBindings() reports work until the next
            // f().
            mDirtyFlags = 2;

        }

        requestRebind();

    }

    /**
     * Returns false for every id, since no observers were registered.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {

        return false;

    }

    @Override
    public final boolean setVariable(int dataFieldId, Object dataFieldValue) {

        boolean flag;

        // Id 4 is reported as handled. The cast throws ClassCastException for another type, but
        // the value is not stored and no rebind is requested.
        if (4 == dataFieldId) {

            ModifyPersonalNoteFragmentViewModel viewModel = (ModifyPersonalNoteFragmentViewModel) dataFieldValue;

            flag = true;

        } else {

            flag = false;

        }

        return flag;

    }

}
