/*
 * Reacts to the observed Boolean by starting the detection steps screen and finishing the hosting
 * activity when it is true, doing nothing when it is false.
 */
package app.scan.ui;

import android.app.Activity;
import android.content.Intent;

import app.pilot.account.ActivityIntents;

import nj.u_2;

import yj.l_2;

import zj.k_2;

/**
 * PermissionFragment
 * When Bluetooth permissions have been granted go to the DetectionStepsActivity
 */
public final class PermissionGrantedLambda extends k_2 implements l_2 {
    public final PermissionFragment fragment;

    public PermissionGrantedLambda(PermissionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean btPermissionsGranted = (Boolean) o;
        // Unboxing throws NullPointerException if the observed value is null.
        if (btPermissionsGranted) {
            // Send to DetectionStepsActivity
            Intent intent = ActivityIntents.ActivityTarget.DetectionStepsActivityTarget.instance.intent;
            // setFlags changes the Intent held by the shared target instance, so these flags stay
            // on it for later users; CLEAR_TOP removes activities above an existing instance of
            // the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(intent);
            // getActivity returns null once the fragment is detached, and finish is then skipped.
            Activity activity = fragment.getActivity();
            if (activity != null)  {
                activity.finish();
            }
        }
        return u_2.a;
    }
}
