package com.meltevik.sweetpotato.fragment.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Holds the binding of a {@link SweetFragment}'s view. A Java getter, so that Kotlin callers may read
 * it both as {@code viewDataBinding} and as {@code getViewDataBinding()}.
 */
public abstract class SweetBindingFragment<B extends ViewDataBinding> extends Fragment {

    @Nullable
    private B viewDataBinding;

    /**
     * The binding of the fragment's view, from {@code onCreateView} on.
     */
    @NonNull
    public B getViewDataBinding() {
        if (viewDataBinding == null) {
            throw new IllegalStateException(this + " has no view binding yet");
        }
        return viewDataBinding;
    }

    protected final void setViewDataBinding(@NonNull B binding) {
        viewDataBinding = binding;
    }
}
