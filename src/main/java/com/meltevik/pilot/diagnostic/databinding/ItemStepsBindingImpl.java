/*
 * Binds a StepsItemModel to an item_steps header: when the model has a title, the title view shows
 * that string resource and is visible; otherwise it is hidden and given a fallback string.
 * setVariable stores the model with dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * takes and clears the bits under the instance lock before computing text and visibility in one
 * pass. The steps RecyclerView is found by id and left for other code to fill.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.diagnostic_guide.R;

import adapters.BindingAdapters;
import ui.diagnostic.StepsItemModel;

public class ItemStepsBindingImpl extends ItemStepsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the recycler in slot 2 of the mapped views; it is found by id because it carries no
        // binding tag.
        sViewsWithIds.put(R.id.steps_recycler, 2);
    }

    public ItemStepsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass runs even before any model is set.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4 and returns false for any other id.
        if (4 == variableId) {
            this.mStepsModel = (StepsItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepsItemModel stepsModel = mStepsModel;
        boolean titleJavaLangObjectNull = false;
        java.lang.Integer stepsModelTitle = null;
        java.lang.String titleAndroidStringTyneStringColonInt00 = null;
        int titleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the title null, which takes the hidden path below.
                if (stepsModel != null) {
                    // read stepsModel.title
                    stepsModelTitle = stepsModel.title;
                }

                // read stepsModel.title != null
                titleJavaLangObjectNull = ((stepsModelTitle) != (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

                // Example: a model with a title id shows that text as VISIBLE; a null title gives
                // GONE.
                titleViewVISIBLEViewGONE = ((titleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getString needs a real id, so the title's Integer is unboxed only on the branch where it
        // is non-null; otherwise the fallback resource is used, and the view still receives text
        // while hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // the title falls back to a default string when the model has none
            titleAndroidStringTyneStringColonInt00 = getRoot().getContext().getString(ViewDataBinding.safeUnbox((titleJavaLangObjectNull) ? (stepsModelTitle) : (com.hager.hagerpilot.R.string.tyne_string___)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text goes through the shared adapter, then visibility is applied, both from values
            // computed in this same pass.
            BindingAdapters.setText(this.title, titleAndroidStringTyneStringColonInt00);
            this.title.setVisibility(titleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
