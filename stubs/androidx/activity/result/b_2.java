// Shim for R8's name of androidx's ActivityResultCallback (androidx.activity.result.b_2): c(result) =
// onActivityResult(result), the result given as the a_2 shim.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void c(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        c(new a_2(result));
    }
}
