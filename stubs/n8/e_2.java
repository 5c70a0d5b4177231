// Shim for R8's name of Play services' OnSuccessListener (com.google.android.gms.tasks): d(result) = onSuccess(result).
package n8;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2 extends OnSuccessListener<Object> {
    void d(Object result);

    @Override
    default void onSuccess(Object result) {
        d(result);
    }
}
