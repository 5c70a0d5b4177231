/*
 * Response used by ResponseObserverCall: it reports the new call and the supplied content channel
 * as its own, and forwards every other accessor to delegate.
 */
package app.observer;

import io.ktor.utils.io.ByteReadChannel;

import rj.f_2;

import vi.k_2;
import vi.u_2;
import vi.v_2;

/** A response that reads from {@code content} and takes everything else from {@code delegate}. */
public final class ObservedResponseData extends si.c_2 {
    public final hi.a_2 call;
    public final ByteReadChannel content;
    public final si.c_2 delegate;
    public final f_2 coroutineContext;

    public ObservedResponseData(hi.a_2 call, ByteReadChannel content, si.c_2 delegate) {
        super();
        this.call = call;
        this.content = content;
        this.delegate = delegate;
        // The delegate's coroutine context is read once here, so d() keeps returning this value
        // even if the delegate later reports a different one. The other forwarding getters read
        // the delegate on every call.
        coroutineContext = delegate.d();
    }

    @Override
    public final k_2 a() {
        return delegate.a();
    }

    @Override
    public final hi.a_2 b() {
        return call;
    }

    @Override
    public final ByteReadChannel c() {
        return content;
    }

    @Override
    public final f_2 d() {
        return coroutineContext;
    }

    @Override
    public final ej.b_2 e() {
        return delegate.e();
    }

    @Override
    public final ej.b_2 f() {
        return delegate.f();
    }

    @Override
    public final v_2 g() {
        return delegate.g();
    }

    @Override
    public final u_2 h() {
        return delegate.h();
    }
}
