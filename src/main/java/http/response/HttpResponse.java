/*
 * Abstract response type declaring accessors each subclass supplies; toString builds its text from
 * the URL found through si.e_2.c(this) and the value of g().
 */
package http.response;

import io.ktor.utils.io.n_2;

import rm.e0_2;

import vi.r;
import vi.u_2;
import vi.v_2;

public abstract class HttpResponse implements r, e0_2 {
    public abstract hi.a_2 b();

    public abstract n_2 c();

    public abstract ej.b_2 e();

    public abstract ej.b_2 f();

    public abstract v_2 g();

    public abstract u_2 h();

    public final String toString() {
        return "HttpResponse[" + si.e_2.c(this).getUrl() + ", " + g() + "]";
    }
}
