/*
 * A call built around a fixed byte body. The constructor wraps the given request in a d_2 and the
 * response in an e_2 that serves the same bytes, storing them in the inherited fields z and A.
 */
package hi;

import androidx.activity.r;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 extends a_2 {
    public final byte[] D;
    public final boolean E;

    public c_2(gi.e_2 client, ri.b_2 request, si.c_2 response, byte[] body) {
        super(client);
        Intrinsics.f("client", client);
        D = body;
        z = new d_2(this, request);
        A = new e_2(this, body, response);
        E = true;
    }

    /**
     * Always true, since E is set once in the constructor.
     */
    @Override
    public final boolean b() {
        return E;
    }

    @Override
    public final Object f() {
        return r.b(D);
    }
}
