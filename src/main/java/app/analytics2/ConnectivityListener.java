/*
 * Connectivity listener built on SweetConnectivityListener; its notifyServices hook only calls
 * SweetApplication's isOnCreatedDone check and does not read the connected flag.
 */
package app.analytics2;

import android.content.Context;

import com.meltevik.sweetpotato.app.SweetApplication;
import com.meltevik.sweetpotato.app.SweetConnectivityListener;

public final class ConnectivityListener extends SweetConnectivityListener {

    public ConnectivityListener(Context context) {
        super(context);
    }

    @Override
    public final void notifyServices(boolean connected) {
        SweetApplication.Companion.isOnCreatedDone();
    }
}
