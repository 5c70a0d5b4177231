/*
 * A serializable holder for an optional title int and a list of bindable steps, compared field by
 * field. The mask constructor always leaves the title null, and the no-argument constructor builds
 * an instance with no title and no steps.
 */
package ui.diagnostic;

import java.io.Serializable;
import java.util.List;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.collections.EmptyList;

import runtime.Intrinsics;

public final class StepsItemModel implements Serializable {
    public final Integer title;
    public final List<BindableItem<?>> steps;

    public StepsItemModel(Integer title, List<? extends BindableItem<?>> steps) {
        this.title = title;
        // The cast only retypes the given list and does not copy it, so later changes to that list
        // show through this field.
        this.steps = (List<BindableItem<?>>) steps;
    }

    // Bit 2 of the mask replaces the given steps with an empty list.
    public StepsItemModel(List steps, int mask) {
        // For example, mask 3 discards the passed steps in favour of the empty list, while mask 1
        // keeps them.
        this(null, (mask & 2) != 0 ? EmptyList.INSTANCE : steps);
    }

    public StepsItemModel() {
        // Mask 3 has the 2 bit set, so the null steps argument is replaced and the result has a
        // null title and an empty step list.
        this(null, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsItemModel)) {
            return false;
        }
        StepsItemModel that = (StepsItemModel) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, that.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title contributes 0, so an instance with no title and no steps hashes to the
        // empty list's hash.
        int hash = (title == null) ? 0 : title.hashCode();
        return hash * 31 + steps.hashCode();
    }

    @Override
    public String toString() {
        return "StepsItemModel(title=" + title + ", steps=" + steps + ")";
    }
}
