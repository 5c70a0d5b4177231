/*
 * Registration listener for Android's NsdManager whose four callbacks do nothing, so registration
 * results and failure error codes are discarded.
 */
package discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NoOpRegistrationListener implements NsdManager.RegistrationListener {
    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
