package com.meltevik.pilot.diagnostic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.diagnostic.QuestionAnswersItemModel;

/**
 * Base binding for a question item. It holds the question text view, the RecyclerView for its
 * answers, and the QuestionAnswersItemModel in questionData.
 */
public abstract class ItemQuestionAnswersBinding extends ViewDataBinding {


    public static final int variableId = 0;
    public QuestionAnswersItemModel questionData;

    public final RecyclerView answersRecycler;
    public final TextView questionText;
    /**
     * Constructor.
     * @param bindingComponent binding component
     * @param root root view
     * @param answersRecycler target
     * @param questionText target
     */
    public ItemQuestionAnswersBinding(Object bindingComponent, View root, RecyclerView answersRecycler, TextView questionText) {
        super(bindingComponent, root, 0);
        this.answersRecycler = answersRecycler;
        this.questionText = questionText;
    }

    /**
     * Inflate the layout.
     * @param inflater layout inflater
     * @param container the container view
     * @param attachToParent whether the inflated view is attached to the container
     * @return a ItemQuestionAnswersBinding
     */
    public static ItemQuestionAnswersBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // static read that initializes the binding utility class
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent decides whether the new root is added to container. container still
        // supplies its layout params either way.
        return (ItemQuestionAnswersBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_question_answers, container, attachToParent, component);
    }

    /**
     * Inflate the layout without parent.
     * @param inflater layout inflater
     * @return a ItemQuestionAnswersBinding
     */
    public static ItemQuestionAnswersBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Without a container, the root's XML layout params are not applied until it is added to a
        // parent.
        return (ItemQuestionAnswersBinding)ViewDataBinding.inflateInternal(inflater, com.hager.hagerpilot.diagnostic_guide.R.layout.item_question_answers, null, false, component);
    }

}
