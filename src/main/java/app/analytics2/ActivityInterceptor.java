/*
 * Supplies this package's concrete activity and fragment aggregates to the Sweet interceptor.
 * After the base lifecycle handling, it logs a Firebase screen_view event each time a fragment
 * whose class carries @ScreenName resumes. The event goes through the analytics instance held
 * statically by AnalyticsEvents.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltevik.sweetpotato.app.SweetActivityInterceptor;
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityAggregate;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityConfigurable;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentAggregate;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentConfigurable;
import com.meltevik.sweetpotato.lifecycle.SweetLifeCycle;

public final class ActivityInterceptor extends SweetActivityInterceptor {

    @Override
    public final SweetActivityAggregate instantiateAppCompatActivityAggregate(
            ComponentActivity activity,
            SweetActivityConfigurable activityConfigurable,
            SweetActionBarConfigurable actionBarConfigurable) {
        // The cast assumes every activity routed here is an AppCompatActivity; any other
        // ComponentActivity makes this throw ClassCastException.
        return new ActivityAggregate((AppCompatActivity) activity, activityConfigurable, actionBarConfigurable);
    }

    @Override
    public final SweetFragmentAggregate instantiateFragmentAggregate(Fragment fragment,
            SweetFragmentConfigurable fragmentConfigurable) {
        return new FragmentAggregate(fragment, fragmentConfigurable);
    }

    @Override
    public final void onLifeCycleEvent(ComponentActivity activity, Fragment fragment, SweetLifeCycle.Event event) {
        // The base handling runs first, so the screen view is logged only after it has finished.
        super.onLifeCycleEvent(activity, fragment, event);

        // A null fragment, any event other than ON_RESUME, or a fragment class without the
        // annotation logs nothing.
        if (fragment != null && event == SweetLifeCycle.Event.ON_RESUME
                && fragment.getClass().isAnnotationPresent(ScreenName.class)) {
            ScreenName annotation = fragment.getClass().getAnnotation(ScreenName.class);
            if (annotation != null) {
                // Log a screen view for the annotated fragment
                String screenName = annotation.screenName();
                // The screen class is the fragment's simple class name, e.g. a class LoginFragment
                // gives "LoginFragment", while the screen name comes from the annotation value.
                String screenClass = fragment.getClass().getSimpleName();
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
                params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
                AnalyticsEvents.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
            }
        }
    }
}
