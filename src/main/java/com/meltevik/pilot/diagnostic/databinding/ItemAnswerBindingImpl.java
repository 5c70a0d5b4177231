/*
 * Binds one answer row: the icon shows the answer's drawable resource, and the text view shows the
 * answer's text resource id. With no drawable, the icon gets a default resource but is hidden.
 * Assigning the answer sets bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes all
 * three view properties whenever either bit is present, since nothing inside the model is
 * observed.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.diagnostic.AnswerItemModel;
import ui.diagnostic.DiagnosticAnswer;

public class ItemAnswerBindingImpl extends ItemAnswerBinding  {

    /**
     * closure has an id but no binding expression; it is found by id at index 3 of the four-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView answerText;

    static {
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.closure, 3);
    }

    public long mDirtyFlags = -1L;


    public ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 card root, 1 icon, 2 answer text, 3 closure.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
        );
        ImageView closure = (ImageView) bindings[3];
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.answerText = (TextView) bindings[2];
        this.answerText.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the only mask executeBindings tests (0x3), so the next pass
                // redraws everything.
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
    public final boolean setVariable(int id, Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the answer variable
        if (4 == id) {
            this.answer = (AnswerItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes nothing, so every field change returns false; changes inside an
        // AnswerItemModel appear only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerItemModel answer = this.answer;
        int answerAnswerTextResId = 0;
        Integer answerDrawable = null;
        Drawable iconDrawable = null;
        int answerDrawableIconVisible = 0;
        boolean answerDrawableHasDrawable = false;
        DiagnosticAnswer answerAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null answer leaves the text id at 0 and the drawable at null, so the icon is
            // hidden.
            if (answer != null) {
                // read answer.answer
                answerAnswer = answer.answer;
                // read answer.drawable
                answerDrawable = answer.drawable;
            }


            if (answerAnswer != null) {
                // read answer.answer.textResId
                answerAnswerTextResId = answerAnswer.textResId;
            }
            // read answer.drawable != null
            answerDrawableHasDrawable = (answerDrawable) != (null);


            // The branch bits go into the local copy only and mark which side of the drawable test
            // applies, as in the flag mapping.
            if ((dirtyFlags & 0x3L) != 0) {
                if (answerDrawableHasDrawable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read answer.drawable != null ? View.VISIBLE : View.GONE
            answerDrawableIconVisible = ((answerDrawableHasDrawable) ? (View.VISIBLE) : (View.GONE));
        }
        // intValue() runs only when hasDrawable is true, so a null drawable never reaches the
        // unboxing; safeUnbox then receives a plain int.
        if ((dirtyFlags & 0x3L) != 0) {
            // the answer's own drawable, or the default icon when it has none
            int iconResId = ViewDataBinding.safeUnbox(answerDrawableHasDrawable ? answerDrawable.intValue() : com.hager.hagerpilot.R.drawable.ic_afdd);
            Context context = getRoot().getContext();
            // static read that initializes the drawable helper class
            Object ignored = n2.a_2.a;
            // The chosen id and the root's context go to n2.a_2.c_2.b, whose result is what the
            // icon shows.
            iconDrawable = n2.a_2.c_2.b(context, iconResId);
        }
        // Drawable, visibility and text are set together because all three depend on the same
        // answer bits.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageDrawable(iconDrawable);
            this.icon.setVisibility(answerDrawableIconVisible);
            this.answerText.setText(answerAnswerTextResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): answer.drawable == null
        flag 3 (0x8L): answer.drawable != null
        flag 4 (0x10L): answer.drawable == null
        flag 5 (0x20L): answer.drawable != null
    flag mapping end*/
}
