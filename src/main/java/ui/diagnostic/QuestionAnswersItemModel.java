/*
 * A serializable pairing of a question resource int with its list of answer items, compared field
 * by field.
 */
package ui.diagnostic;

import app.diagnostic.adapter.AnswerItem;

import java.io.Serializable;
import java.util.List;

import runtime.Intrinsics;

public final class QuestionAnswersItemModel implements Serializable {
    public final int question;
    public final List<AnswerItem> answers;

    public QuestionAnswersItemModel(int question, List<AnswerItem> answers) {
        this.question = question;
        this.answers = answers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionAnswersItemModel)) {
            return false;
        }
        QuestionAnswersItemModel that = (QuestionAnswersItemModel) other;
        if (this.question != that.question) {
            return false;
        }
        // List equality goes element by element and depends on order, so the same answers in a
        // different order make the two models unequal.
        if (!Intrinsics.areEqual(this.answers, that.answers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(question);
        // answers must be non-null here because its hashCode is called directly; a java.util.List
        // hash combines the element hashes in order.
        hash = 31 * hash + answers.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "QuestionAnswersItemModel(question=" + question + ", answers=" + answers + ")";
    }
}
