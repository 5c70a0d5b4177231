/*
 * Pipeline over HttpResponse values with a Unit context, run through the phases Before, State and
 * After in that order; d() returns the flag fixed at construction.
 */
package http.response;

import ia.o_2;

import kotlin.Unit;

public final class HttpResponsePipeline extends fj.d_2<HttpResponse, Unit> {

    public static final o_2 f = new o_2("Before");

    public static final o_2 g = new o_2("State");

    public static final o_2 h = new o_2("After");

    public final boolean e;

    public HttpResponsePipeline(boolean e) {
        super(f, g, h);
        this.e = e;
    }

    @Override
    public final boolean d() {
        return this.e;
    }
}
