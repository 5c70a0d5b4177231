/*
 * Callback that receives the session id of a module install request. It records the id and the
 * observer's details on the shared InstallState2. If no session was created, it posts a final
 * status right away; otherwise it registers a listener on the details to follow the session. The
 * observer, status stream and module name are captured at construction.
 */
package app.install;

import androidx.lifecycle.MutableLiveData;

import db.a_2;

import fa.InstallStatus;

import nj.u_2;

import oj.z_2;

import yj.l_2;

import zj.i_2;
import zj.k_2;

public final class SessionStatusLambda extends k_2 implements l_2 {
    public final InstallState2 monitor;
    public final GatewaysEntityObserver observer;
    public final MutableLiveData<InstallStatus> status;
    public final String module;

    public SessionStatusLambda(InstallState2 installState2, GatewaysEntityObserver gatewaysEntityObserver, MutableLiveData<InstallStatus> mutableLiveData, String str) {
        super(1);
        this.monitor = installState2;
        this.observer = gatewaysEntityObserver;
        this.status = mutableLiveData;
        this.module = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        i_2.e("sessionId", num);
        int intValue = num.intValue();
        InstallState2 installState2 = this.monitor;
        installState2.sessionId = intValue;
        GatewaysEntityObserver gatewaysEntityObserver = this.observer;
        // Copied before the branch so the monitor holds the details on either path.
        installState2.details = gatewaysEntityObserver.details;
        int intValue2 = num.intValue();
        MutableLiveData<InstallStatus> mutableLiveData = this.status;
        // Session id 0 means there was nothing to install.
        if (intValue2 == 0) {
            // Posts the fixed value 5 with error code 0 for this module, then throws if e()
            // reports true, as InstallTask's failure path does.
            mutableLiveData.l(InstallStatus.create(num.intValue(), 5, 0, 0L, 0L, a_2.D(this.module), z_2.s));
            if (mutableLiveData.e()) {
                throw new IllegalStateException("This DynamicInstallMonitor will not emit any more status updates. You should remove all Observers after null has been emitted.");
            }
        } else {
            // For a real session, a listener bound to the observer's store, this status stream and
            // the monitor is registered on details, which then drives later updates instead of
            // this method.
            GatewaysEntityObserver.Listener listener = new GatewaysEntityObserver.Listener(gatewaysEntityObserver.store, mutableLiveData, installState2);
            gatewaysEntityObserver.details.register(listener);
        }
        return u_2.a;
    }
}
