/*
 * Immutable pair of a title int and the Fragment class that a page shows, with value equality so
 * two descriptions of the same page compare equal.
 */
package model;

import androidx.fragment.app.Fragment;

import runtime.Intrinsics;

import java.io.Serializable;

public final class PageViewModel implements Serializable {
    public final Class<? extends Fragment> fragment;
    public final int title;

    public PageViewModel(int i, Class<? extends Fragment> cls) {
        this.title = i;
        this.fragment = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageViewModel)) {
            return false;
        }
        PageViewModel pageViewModel = (PageViewModel) obj;
        // Fragment classes are compared through areEqual, which tolerates null here.
        return this.title == pageViewModel.title && Intrinsics.areEqual(this.fragment, pageViewModel.fragment);
    }

    @Override
    public final int hashCode() {
        // Calls fragment.hashCode directly, so hashing needs a non-null fragment class even though
        // equals accepts null.
        return this.fragment.hashCode() + (Integer.hashCode(this.title) * 31);
    }

    @Override
    public final String toString() {
        return "PageViewModel(title=" + this.title + ", fragment=" + this.fragment + ")";
    }
}
