/*
 * Continuation base that accepts only a completion whose context is exactly rj.h_2.s, and always
 * reports that same context.
 */
package coroutines;

public abstract class RestrictedContinuationImpl extends tj.a_2 {

    public RestrictedContinuationImpl(rj.d_2<Object> completion) {
        super(completion);
        // A null completion skips the check.
        if (completion != null && completion.getContext() != rj.h_2.s) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final rj.f_2 getContext() {
        return rj.h_2.s;
    }
}
