/*
 * Ties itself to an AppCompatActivity by observing its lifecycle from the constructor, so the
 * lifecycle keeps it alive. On ON_CREATE it shows the Up arrow only when the configurable reports
 * Up.
 */
package com.meltevik.sweetpotato.appcompat.app;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Applies an activity's action bar behaviour once the activity is created.
 */
public class SweetActivityAggregate implements DefaultLifecycleObserver {

    protected final AppCompatActivity activity;
    protected final SweetActivityConfigurable activityConfigurable;
    protected final SweetActionBarConfigurable actionBarConfigurable;

    public SweetActivityAggregate(AppCompatActivity activity, SweetActivityConfigurable activityConfigurable,
            SweetActionBarConfigurable actionBarConfigurable) {
        this.activity = activity;
        this.activityConfigurable = activityConfigurable;
        this.actionBarConfigurable = actionBarConfigurable;
        // A newly added observer is brought up to the lifecycle's current state, so onCreate runs
        // even if the activity is already created.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // A null or None behaviour hides the arrow, and an activity with no action bar is left
            // untouched.
            actionBar.setDisplayHomeAsUpEnabled(
                    actionBarConfigurable.actionBarBehavior() == SweetActionBarConfigurable.ActionBarBehavior.Up);
        }
    }
}
