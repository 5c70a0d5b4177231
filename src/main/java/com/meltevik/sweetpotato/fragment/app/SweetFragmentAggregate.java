/*
 * Observes the fragment's own lifecycle from construction onwards. On create, it registers a back
 * callback tied to the fragment when the fragment is an OnBackPressedListener. On each resume, it
 * sets the activity title from the fragment's configurable. The fragment is kept as a plain
 * Fragment and as a configurable; these are two views of the screen.
 */
package com.meltevik.sweetpotato.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a fragment's title on its activity while it is resumed, and asks a fragment that is an
 * {@link OnBackPressedListener} before the activity goes back.
 */
public class SweetFragmentAggregate implements DefaultLifecycleObserver {

    public interface OnBackPressedListener {
        /**
         * True lets the activity go back as usual; false means the fragment handled or blocked it.
         */
        boolean onBackPressed();
    }

    protected final Fragment fragment;
    protected final SweetFragmentConfigurable fragmentConfigurable;

    public SweetFragmentAggregate(Fragment fragment, SweetFragmentConfigurable fragmentConfigurable) {
        this.fragment = fragment;
        this.fragmentConfigurable = fragmentConfigurable;
        // Registering here lets the fragment's lifecycle call onCreate and onResume below; no
        // other call is needed.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (!(fragment instanceof OnBackPressedListener)) return;
        final OnBackPressedListener listener = (OnBackPressedListener) fragment;
        final OnBackPressedDispatcher dispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        // Because the fragment is passed as owner, the callback is active only while the fragment
        // is started and is removed when it is destroyed.
        dispatcher.addCallback(fragment, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (listener.onBackPressed()) {
                    // Disabling this callback for the nested dispatch passes the press to the next
                    // enabled callback or to the activity's default back, instead of looping here.
                    // Re-enabling it makes the next press ask the fragment again.
                    setEnabled(false);
                    dispatcher.onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        String title = fragmentConfigurable.fragmentTitle();
        Integer titleId = fragmentConfigurable.fragmentTitleId();
        // The text title wins, and the resource id is read only when there is no text. For
        // example, a null title with an id set gives getString(id), while both null leaves the
        // activity title unchanged.
        if (title == null && titleId != null) {
            title = fragment.getString(titleId);
        }
        if (title != null) {
            activity.setTitle(title);
        }
    }
}
