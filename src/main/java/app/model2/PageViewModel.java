/*
 * Serializable value pairing an int title with a Fragment class; AddressPagerAdapter instantiates
 * that class with newInstance, so it needs an accessible no-argument constructor.
 */
package app.model2;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import zj.i_2;

public final class PageViewModel implements Serializable {
    public final Class<? extends Fragment> fragment;
    public final int title;

    public PageViewModel(int title, Class<? extends Fragment> fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageViewModel)) {
            return false;
        }
        PageViewModel pageViewModel = (PageViewModel) obj;
        if (this.title != pageViewModel.title) {
            return false;
        }
        if (i_2.a(this.fragment, pageViewModel.fragment)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // fragment is dereferenced here, so a model with a null fragment throws on hashing; the
        // title is weighted by 31 before the fragment hash is added.
        return this.fragment.hashCode() + (Integer.hashCode(this.title) * 31);
    }

    public String toString() {
        int i = this.title;
        Class<? extends Fragment> cls = this.fragment;
        return "PageViewModel(title=" + i + ", fragment=" + cls + ")";
    }
}
