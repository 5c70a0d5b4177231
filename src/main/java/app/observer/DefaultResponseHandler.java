/*
 * A handler that ignores the response it is given; invoke and invokeSuspend both end by returning
 * u_2.a. ResponseObserver.Config uses a new instance of it as the default responseHandler.
 */
package app.observer;

import androidx.compose.ui.platform.g3_2;

import nj.u_2;

import coroutines.i_2;

import yj.p_2;

/** The default response handler; it does nothing with the response. */
@tj.e_2(c = "io.ktor.client.plugins.observer.ResponseObserver$Config$responseHandler$1", f = "ResponseObserver.kt", l = {}, m = "invokeSuspend")
public final class DefaultResponseHandler extends i_2 implements p_2 {
    @Override
    public final Object invoke(Object response, Object continuation) {
        si.c_2 httpResponse = (si.c_2) response;
        rj.d_2 completion = (rj.d_2) continuation;
        new DefaultResponseHandler(completion);
        u_2 unit = u_2.a;
        g3_2.L(unit);
        return unit;
    }

    public DefaultResponseHandler(rj.d_2<? super DefaultResponseHandler> completion) {
        super(2, (rj.d_2) completion);
    }

    @Override
    public final rj.d_2<u_2> create(Object value, rj.d_2<?> completion) {
        return (rj.d_2<u_2>) (rj.d_2) new DefaultResponseHandler((rj.d_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g3_2.L(result);
        return u_2.a;
    }
}
