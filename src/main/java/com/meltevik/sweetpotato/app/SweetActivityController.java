/*
 * Registered as application-wide activity lifecycle callbacks, it routes each ComponentActivity to
 * a single Interceptor, and through one FragmentCallbacks per activity it routes each of that
 * activity's fragments too. Creation follows a fixed order: redirect check, aggregate, fragment
 * callbacks, intent-bus collection, then ON_CREATE. Every later activity or fragment event goes
 * through dispatch, which is the only path to onLifeCycleEvent. Other activity types are skipped
 * at creation and filtered out in dispatch.
 */
package com.meltevik.sweetpotato.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityAggregate;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityConfigurable;
import com.meltevik.sweetpotato.content.LocalSharedFlowManager;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentAggregate;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentConfigurable;
import com.meltevik.sweetpotato.lifecycle.SweetLifeCycle;

/**
 * Watches every activity and fragment: each activity start asks the {@link Redirector}, aggregates
 * are built by the {@link Interceptor}, and every lifecycle event goes through it.
 */
public final class SweetActivityController implements Application.ActivityLifecycleCallbacks {

    public interface Redirector {
        /**
         * The intent to start instead of {@code activity} (which is then finished), or null to stay.
         */
        @Nullable
        Intent getRedirection(@NonNull ComponentActivity activity);
    }

    /**
     * The controller discards what both factory methods return, so an aggregate has to keep itself
     * reachable, as SweetActivityAggregate does by observing its activity's lifecycle.
     */
    public interface Interceptor {
        SweetActivityAggregate instantiateAppCompatActivityAggregate(ComponentActivity activity,
                SweetActivityConfigurable activityConfigurable, SweetActionBarConfigurable actionBarConfigurable);

        SweetFragmentAggregate instantiateFragmentAggregate(Fragment fragment,
                SweetFragmentConfigurable fragmentConfigurable);

        /**
         * {@code fragment} is null for the activity's own events.
         */
        void onLifeCycleEvent(ComponentActivity activity, @Nullable Fragment fragment, SweetLifeCycle.Event event);
    }

    private final Interceptor interceptor;
    /**
     * Null skips the redirect check, so every activity is set up.
     */
    @Nullable
    private final Redirector redirector;

    public SweetActivityController(Interceptor interceptor, @Nullable Redirector redirector) {
        this.interceptor = interceptor;
        this.redirector = redirector;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!(activity instanceof ComponentActivity)) return;
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Intent redirection = redirector != null ? redirector.getRedirection(componentActivity) : null;
        if (redirection != null) {
            activity.startActivity(redirection);
            // Returning right after finish skips the aggregate, fragment callbacks, bus collection
            // and ON_CREATE. onActivityDestroyed still dispatches ON_DESTROY, so the interceptor
            // can see a destroy for an activity whose creation it never saw.
            activity.finish();
            return;
        }
        // Both interfaces are needed; an activity that implements only one gets no aggregate. With
        // SweetActivityInterceptor the activity must also be an AppCompatActivity, since that
        // interceptor casts to one.
        if (activity instanceof SweetActivityConfigurable && activity instanceof SweetActionBarConfigurable) {
            interceptor.instantiateAppCompatActivityAggregate(componentActivity,
                    (SweetActivityConfigurable) activity, (SweetActionBarConfigurable) activity);
        }
        // The true flag makes nested child fragments report too, and all of them are dispatched
        // with this same host activity.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentCallbacks(componentActivity), true);
        }
        // Collection restarts each time the activity reaches STARTED and stops below it; the bus
        // ignores an activity that provides no listeners.
        LocalSharedFlowManager.INSTANCE.collectWhileStarted(componentActivity, activity);
        dispatch(activity, null, SweetLifeCycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        dispatch(activity, null, SweetLifeCycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        dispatch(activity, null, SweetLifeCycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        dispatch(activity, null, SweetLifeCycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        dispatch(activity, null, SweetLifeCycle.Event.ON_STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        dispatch(activity, null, SweetLifeCycle.Event.ON_DESTROY);
    }

    /**
     * The instanceof check matters because these callbacks fire for every activity in the
     * application, not only for ComponentActivity ones.
     */
    private void dispatch(Activity activity, @Nullable Fragment fragment, SweetLifeCycle.Event event) {
        if (activity instanceof ComponentActivity) {
            interceptor.onLifeCycleEvent((ComponentActivity) activity, fragment, event);
        }
    }

    /**
     * It is an inner class, not a static one, so it can reach interceptor and dispatch. It keeps
     * the host activity because its events must carry the activity it was registered for.
     */
    private final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        private final ComponentActivity activity;

        FragmentCallbacks(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            // As for activities, the aggregate is built before ON_CREATE is dispatched, and only
            // for configurable fragments; every fragment still gets the event.
            if (f instanceof SweetFragmentConfigurable) {
                interceptor.instantiateFragmentAggregate(f, (SweetFragmentConfigurable) f);
            }
            dispatch(activity, f, SweetLifeCycle.Event.ON_CREATE);
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                @Nullable Bundle savedInstanceState) {
            // Collection is bound to the view lifecycle owner, so it stops when the view is
            // destroyed and starts afresh for a recreated view; no lifecycle event is dispatched
            // for view creation.
            LocalSharedFlowManager.INSTANCE.collectWhileStarted(f.getViewLifecycleOwner(), f);
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            dispatch(activity, f, SweetLifeCycle.Event.ON_START);
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            dispatch(activity, f, SweetLifeCycle.Event.ON_RESUME);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            dispatch(activity, f, SweetLifeCycle.Event.ON_PAUSE);
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            dispatch(activity, f, SweetLifeCycle.Event.ON_STOP);
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            dispatch(activity, f, SweetLifeCycle.Event.ON_DESTROY);
        }
    }
}
