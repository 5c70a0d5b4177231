/*
 * Keeps a fixed context beside a completion and lazily builds a wrapped form of itself from that
 * context. intercepted() asks the context element keyed by rj.e_2.a_2.s for a wrapper, falls back
 * to this when there is no element or no wrapper, and caches the answer. releaseIntercepted()
 * hands a cached wrapper back to that element through m0, then stores tj.b_2.s in the cache, so
 * later intercepted() calls return tj.b_2.s instead of asking again.
 */
package coroutines;

@SuppressWarnings("unchecked")
public abstract class ContinuationImpl extends tj.a_2 {
    public ContinuationImpl(final rj.d_2<Object> completion, final rj.f_2 context) {
        super(completion);
        this._context = context;
    }

    public ContinuationImpl(final rj.d_2<Object> completion) {
        // Takes the completion's context, so a null completion leaves the context null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    private final rj.f_2 _context;

    @Override
    public rj.f_2 getContext() {
        rj.f_2 context = _context;
        zj.i_2.c(context);
        return context;
    }

    /**
     * Cache for intercepted(); it is transient, so Java serialization skips it.
     */
    private transient rj.d_2<Object> intercepted;

    /**
     * Returns the continuation that wraps this continuation, possibly modified by
     * [ContinuationInterceptor] of this continuation's [context].
     */
    public final rj.d_2<Object> intercepted() {
        rj.d_2<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            rj.d_2 wrapped;
            rj.e_2 interceptor = getContext().get(rj.e_2.a_2.s);
            if (interceptor != null && (wrapped = interceptor.r(this)) != null) {
                intercepted = (rj.d_2) wrapped;
            } else {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        rj.d_2<?> intercepted = this.intercepted;
        // Only a wrapper that differs from this came from the context element, so only that one is
        // handed back.
        if (intercepted != null && intercepted != this) {
            rj.f_2 context = getContext();
            rj.f_2.a_2 key = context.get(rj.e_2.a_2.s);
            zj.i_2.c(key);
            ((rj.e_2) key).m0((rj.d_2) intercepted);
        }
        this.intercepted = tj.b_2.s;
    }
}
