/*
 * Default interceptor: each factory call wraps the given activity or fragment and its
 * configuration in a new aggregate, and lifecycle events are ignored. The class is open, so an
 * application can override any of the three methods.
 */
package com.meltevik.sweetpotato.app;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityAggregate;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityConfigurable;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentAggregate;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentConfigurable;
import com.meltevik.sweetpotato.lifecycle.SweetLifeCycle;

/**
 * The framework's own interceptor: plain aggregates, nothing done on lifecycle events.
 */
public class SweetActivityInterceptor implements SweetActivityController.Interceptor {

    @Override
    public SweetActivityAggregate instantiateAppCompatActivityAggregate(ComponentActivity activity,
            SweetActivityConfigurable activityConfigurable, SweetActionBarConfigurable actionBarConfigurable) {
        // Throws ClassCastException for a ComponentActivity that is not an AppCompatActivity. The
        // new aggregate registers itself on the activity's lifecycle, so discarding the return
        // value does not lose it.
        return new SweetActivityAggregate((AppCompatActivity) activity, activityConfigurable, actionBarConfigurable);
    }

    @Override
    public SweetFragmentAggregate instantiateFragmentAggregate(Fragment fragment,
            SweetFragmentConfigurable fragmentConfigurable) {
        return new SweetFragmentAggregate(fragment, fragmentConfigurable);
    }

    @Override
    public void onLifeCycleEvent(ComponentActivity activity, Fragment fragment, SweetLifeCycle.Event event) {
    }
}
