/*
 * Request wrapper whose five accessors each forward to the wrapped request s unchanged.
 */
package hi;

import kotlin.jvm.internal.Intrinsics;

import rj.f_2;

import vi.k_2;
import vi.l0_2;
import vi.t_2;

public final class d_2 implements ri.b_2 {
    public final ri.b_2 s;

    /**
     * call is only passed to Intrinsics.f and is not kept. The request is stored as given.
     */
    public d_2(c_2 call, ri.b_2 request) {
        Intrinsics.f("call", call);
        this.s = request;
    }

    @Override
    public final k_2 a() {
        return s.a();
    }

    @Override
    public final f_2 d() {
        return s.d();
    }

    @Override
    public final bj.b_2 getAttributes() {
        return s.getAttributes();
    }

    @Override
    public final t_2 getMethod() {
        return s.getMethod();
    }

    @Override
    public final l0_2 getUrl() {
        return s.getUrl();
    }
}
