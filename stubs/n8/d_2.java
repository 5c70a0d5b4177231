// Shim for R8's name of Play services' OnFailureListener (com.google.android.gms.tasks): f(e) = onFailure(e).
package n8;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void f(Exception e);

    @Override
    default void onFailure(Exception e) {
        f(e);
    }
}
