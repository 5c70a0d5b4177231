package app.scan.ui;

import android.app.Activity;

import app.pilot.account.ActivityIntents;

import nj.u_2;

import yj.l_2;

import zj.k_2;

/**
 * Sends the user to the permission screen and finishes the current activity when the observed
 * value is false.
 */
public final class ExitOnDisabledLambda extends k_2 implements l_2 {
    public final DetectionStepsFragment fragment;

    public ExitOnDisabledLambda(DetectionStepsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null value throws NullPointerException.
        Boolean btPermissionsGranted = (Boolean) o;
        if (!btPermissionsGranted) {
            // Send to PermissionActivity
            fragment.startActivity(ActivityIntents.ActivityTarget.PermissionActivityTarget.instance.intent);
            // The permission screen is started first; finish is skipped when the fragment is
            // detached and getActivity returns null.
            Activity activity = fragment.getActivity();
            if (activity != null)  {
                activity.finish();
            }
        }
        return u_2.a;
    }
}
