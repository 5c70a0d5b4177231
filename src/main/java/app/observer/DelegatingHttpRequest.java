/*
 * Wraps an existing request so that a new call can reuse it. Every accessor forwards straight to
 * delegate on each call, with nothing copied or cached, so method, URL and attributes always match
 * the delegate.
 */
package app.observer;

import rj.f_2;

import vi.k_2;
import vi.l0_2;
import vi.t_2;

/** A request that forwards everything to {@code delegate}. */
public final class DelegatingHttpRequest implements ri.b_2 {
    public final ri.b_2 delegate;

    public DelegatingHttpRequest(hi.a_2 call, ri.b_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final k_2 a() {
        return delegate.a();
    }

    @Override
    public final f_2 d() {
        return delegate.d();
    }

    @Override
    public final bj.b_2 getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public final t_2 getMethod() {
        return delegate.getMethod();
    }

    @Override
    public final l0_2 getUrl() {
        return delegate.getUrl();
    }
}
