/*
 * Holds the parts of one received response, reading each field of the response data once at
 * construction and handing it back unchanged through the overridden accessors of HttpResponse. The
 * body is kept only when it already is an n_2 channel; any other value, null included, is swapped
 * for the value read from the companion, so c() returns that substitute rather than the original
 * body.
 */
package http.response;

import io.ktor.utils.io.n_2;

import vi.k_2;
import vi.u_2;
import vi.v_2;

public final class DefaultHttpResponse extends HttpResponse {

    /**
     * The call this response belongs to, returned by b().
     */
    public final hi.a_2 s;

    public final rj.f_2 z;

    public final ej.b_2 C;

    public final ej.b_2 D;

    public final v_2 A;

    public final u_2 B;

    public final n_2 E;

    public final k_2 F;

    public DefaultHttpResponse(hi.a_2 call, ri.g_2 responseData) {
        this.s = call;
        this.z = responseData.f;
        this.A = responseData.a;
        this.B = responseData.d;
        this.C = responseData.b;
        this.D = responseData.g;

        // A body that is not a channel is replaced by the companion's shared channel.
        Object obj = responseData.e;
        n_2 content = obj instanceof n_2 ? (n_2) obj : null;
        if (content == null) {
            io.ktor.utils.io.n_2.a_5.getClass();
            content = (n_2) io.ktor.utils.io.n_2.a_2.b.getValue();
        }
        this.E = content;

        this.F = responseData.c;
    }

    @Override
    public final k_2 a() {
        return this.F;
    }

    @Override
    public final hi.a_2 b() {
        return this.s;
    }

    @Override
    public final n_2 c() {
        return this.E;
    }

    @Override
    public final rj.f_2 d() {
        return this.z;
    }

    @Override
    public final ej.b_2 e() {
        return this.C;
    }

    @Override
    public final ej.b_2 f() {
        return this.D;
    }

    @Override
    public final v_2 g() {
        return this.A;
    }

    @Override
    public final u_2 h() {
        return this.B;
    }
}
