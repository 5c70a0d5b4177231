package app.api;

import on.c0_2;
import on.t_2;
import on.y_2;

/** Retries a request once when its first response is not successful. */
public final class RetryInterceptor implements t_2 {

    @Override
    public final c0_2 intercept(t_2.a_2 chain) {
        tn.f_2 realChain = (tn.f_2) chain;
        y_2 request = realChain.e;
        c0_2 response = realChain.b(request);
        // The failed first response is closed before the single retry, and the retry's result is
        // returned whatever it is.
        if (!response.e()) {
            response.close();
            response = realChain.b(request);
        }
        return response;
    }
}
