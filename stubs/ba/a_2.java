// Shim for R8's name of Play's StateUpdatedListener<InstallState> (ba.a_2): a(state) = onStateUpdate(state).
package ba;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface a_2<T> extends InstallStateUpdatedListener {
    void a(T state);

    @Override
    @SuppressWarnings("unchecked")
    default void onStateUpdate(InstallState state) {
        a((T) state);
    }
}
