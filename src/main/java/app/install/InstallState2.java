/*
 * Mutable per-install record that install callbacks fill in, such as the session id and details
 * set once a session starts.
 */
package app.install;

import androidx.lifecycle.MutableLiveData;

import fa.InstallDetails;

public final class InstallState2 {
    public InstallDetails details;
    public boolean finished;
    public boolean ready;
    public int sessionId;
    public final MutableLiveData statusLiveData = new MutableLiveData();
}
