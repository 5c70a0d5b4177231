/*
 * Keeps an AuthState persisted as JSON under the key "state" in a private preferences file, with
 * the same object mirrored in an in-memory cache. getCurrent loads it from storage on first use
 * and reuses the cached object after that. writeAuthState commits to storage first and only then
 * replaces the cache, and updateAuthorization chains the two. The lock serializes preference
 * access, while the cache is read without it.
 */
package auth.state;

import android.content.Context;
import android.content.SharedPreferences;

import d0.b1_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationResponse;

import org.json.JSONException;

public final class AuthStateStore {
  public final SharedPreferences prefs;
  public final ReentrantLock lock;
  public final AtomicReference<AuthState> cache;
  /**
   * Held weakly, so once no caller keeps the store it can be collected, and the next getInstance
   * builds a new one that reloads from preferences.
   */
  public static final AtomicReference<WeakReference<AuthStateStore>> instanceRef =
      new AtomicReference<>(new WeakReference<AuthStateStore>(null));
  public AuthStateStore(Context context) {
    this.prefs = context.getSharedPreferences("AuthState", 0);
    this.lock = new ReentrantLock();
    this.cache = new AtomicReference<>();
  }
  public static AuthStateStore getInstance(Context context) {
    AuthStateStore store = instanceRef.get().get();
    if (store != null) {
      return store;
    }
    store = new AuthStateStore(context.getApplicationContext());
    instanceRef.set(new WeakReference<AuthStateStore>(store));
    return store;
  }
  public AuthState getCurrent() {
    if (cache.get() != null) {
      return cache.get();
    }
    AuthState state = null;
    lock.lock();
    try {
      String currentState = prefs.getString("state", null);
      if (currentState == null) {
        state = new AuthState();
      } else {
        try {
          state = AuthState.jsonDeserialize(currentState);
        } catch (JSONException ex) {
          kp.a_2.a.k(ex, "Failed to deserialize stored auth state - discarding");
          // A corrupt entry yields an empty state, while the stored string stays in place until
          // the next write.
          state = new AuthState();
        }
      }
    } finally {
      lock.unlock();
    }

    // If another thread cached a state while this one was reading preferences, that thread's value
    // wins, so all callers share one object.
    if (!cache.compareAndSet(null, state)) {
      return cache.get();
    } else {
      return state;
    }
  }
  public void writeAuthState(AuthState state) {
    lock.lock();
    try {
      SharedPreferences.Editor edit = prefs.edit();
      // Writing null removes the entry and clears the cache, so the next getCurrent starts from a
      // new empty AuthState.
      if (state == null) {
        edit.remove("state");
      } else {
        edit.putString("state", state.jsonSerializeString());
      }
      // commit is synchronous, and on failure the exception skips the cache update below, leaving
      // the old cached state in place.
      if (!edit.commit()) {
        throw new IllegalStateException("Failed to write state to shared prefs");
      }
    } finally {
      lock.unlock();
    }

    cache.set(state);
  }

  public void updateAuthorization(AuthorizationResponse authResponse, AuthorizationException authException) {
    AuthState current = getCurrent();
    b1_2.d("exactly one of authResponse or authException should be non-null", authException != null ^ authResponse != null);
    // Only OAuth authorization errors (type 1) are recorded; others leave the state as it was,
    // though it is still written back. A response replaces the last one, clears the
    // configuration, tokens and error, and takes its scope, falling back to the request's.
    current.update(authResponse, authException);
    writeAuthState(current);
  }

}
