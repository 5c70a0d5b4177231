/*
 * Wraps another activity interceptor, and each of its three methods passes its arguments unchanged
 * to the wrapped one and returns that result. Aggregates and lifecycle handling are therefore
 * exactly those of the wrapped interceptor. Code added before or after a delegated call runs for
 * every aggregate request and every lifecycle event the controller sends.
 */
package app.update;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.meltevik.sweetpotato.app.SweetActivityController;
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityAggregate;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityConfigurable;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentAggregate;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentConfigurable;
import com.meltevik.sweetpotato.lifecycle.SweetLifeCycle;

/**
 * The application's activity interceptor: hands every call on to the interceptor it wraps.
 */
public final class UpdateInterceptor implements SweetActivityController.Interceptor {

    /**
     * Every call goes to this interceptor, so if it is null each call throws NullPointerException.
     */
    private final SweetActivityController.Interceptor interceptor;
    private final Application application;

    public UpdateInterceptor(SweetActivityController.Interceptor interceptor, Application application) {
        this.interceptor = interceptor;
        this.application = application;
    }

    @Override
    public SweetActivityAggregate instantiateAppCompatActivityAggregate(ComponentActivity activity,
            SweetActivityConfigurable activityConfigurable, SweetActionBarConfigurable actionBarConfigurable) {
        return interceptor.instantiateAppCompatActivityAggregate(activity, activityConfigurable, actionBarConfigurable);
    }

    @Override
    public SweetFragmentAggregate instantiateFragmentAggregate(Fragment fragment,
            SweetFragmentConfigurable fragmentConfigurable) {
        return interceptor.instantiateFragmentAggregate(fragment, fragmentConfigurable);
    }

    @Override
    public void onLifeCycleEvent(ComponentActivity activity, Fragment fragment, SweetLifeCycle.Event event) {
        // Activity events arrive here with a null fragment and are passed on that way.
        interceptor.onLifeCycleEvent(activity, fragment, event);
    }
}
