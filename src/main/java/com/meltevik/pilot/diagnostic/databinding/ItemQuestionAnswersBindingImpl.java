/*
 * Binds a QuestionAnswersItemModel to a question-and-answers row: the question text view shows the
 * model's question field as a string resource, while the answers RecyclerView is only looked up
 * and exposed, never filled here. setVariable stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings later takes and clears the
 * bits under the instance lock and updates the text when either bit is set.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hager.hagerpilot.diagnostic_guide.R;

import ui.diagnostic.QuestionAnswersItemModel;

public class ItemQuestionAnswersBindingImpl extends ItemQuestionAnswersBinding {

    /**
     * Maps the answers RecyclerView's id to slot 2 of the bindings array, so mapBindings finds it
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answers_recycler, 2);
    }

    public ItemQuestionAnswersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slot 0 is the root layout, slot 1 the question text and
        // slot 2 the id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemQuestionAnswersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags used to locate views are cleared once the views are found, so they don't stay
        // on the views.
        this.questionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2 alone, so the first executeBindings
        // pushes the current model, even a null one.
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
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            this.questionData = (QuestionAnswersItemModel) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionAnswersItemModel questionData = this.questionData;
        int questionDataQuestion = 0;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (questionData != null) {
                    // read questionData.question
                    questionDataQuestion = questionData.question;
                }

                // The int is used as a string resource id; with no model it stays 0.
                this.questionText.setText(questionDataQuestion);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionData
        flag 1 (0x2L): null
    flag mapping end*/
}
