package discovery;

import auth.state.AuthStateStore;

import com.meltevik.sweetmyhager.SweetMyHagerSession;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Receives the OpenID discovery result of SweetMyHagerSession.reset: the discovered endpoints are
 * stored as a fresh auth state, and the session is reset again to prepare its sign-in request.
 * The outcome is handed to the session as its authException (null once discovery succeeds).
 */
public final class ConfigurationCallback implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    public final AuthStateStore store;

    public ConfigurationCallback(AuthStateStore store) {
        this.store = store;
    }

    @Override
    public void onFetchConfigurationCompleted(AuthorizationServiceConfiguration serviceConfiguration, AuthorizationException ex) {
        SweetMyHagerSession.INSTANCE.setAuthException(ex);
        if (serviceConfiguration == null) {
            kp.a_2.a.k(ex, "Failed to retrieve discovery document");
            return;
        }
        store.writeAuthState(new AuthState(serviceConfiguration));
        SweetMyHagerSession.INSTANCE.reset();
    }
}
