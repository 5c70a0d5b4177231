/*
 * Pipeline over HttpResponseContainer values with an hi.a_2 context, whose five phases run in the
 * order they are passed to the superclass: Receive, Parse, Transform, State, After.
 */
package http.response;

import ia.o_2;

public final class HttpReceivePipeline extends fj.d_2<HttpResponseContainer, hi.a_2> {

    public static final o_2 f = new o_2("Receive");

    public static final o_2 g = new o_2("Parse");

    public static final o_2 h = new o_2("Transform");

    public static final o_2 i = new o_2("State");

    public static final o_2 j = new o_2("After");

    /**
     * Fixed at construction and reported by the overridden d().
     */
    public final boolean e;

    public HttpReceivePipeline(boolean e) {
        super(f, g, h, i, j);
        this.e = e;
    }

    @Override
    public final boolean d() {
        return this.e;
    }
}
