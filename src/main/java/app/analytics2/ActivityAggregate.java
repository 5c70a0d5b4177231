/*
 * Concrete activity aggregate that hands an AppCompat activity and its activity and action bar
 * configurables straight to the SweetActivityAggregate base, adding no behavior of its own.
 */
package app.analytics2;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityAggregate;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityConfigurable;

public final class ActivityAggregate extends SweetActivityAggregate {

    public ActivityAggregate(AppCompatActivity activity, SweetActivityConfigurable activityConfigurable,
            SweetActionBarConfigurable actionBarConfigurable) {
        super(activity, activityConfigurable, actionBarConfigurable);
    }
}
