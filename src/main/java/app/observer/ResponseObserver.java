package app.observer;

import ia.o_2;

import mi.a0_2;

import nj.u_2;

import yj.l_2;
import yj.p_2;

/**
 * A plugin that passes responses to a handler.
 */
public final class ResponseObserver {
    public static final Feature Feature = new Feature();
    public static final bj.a_2<ResponseObserver> key = new bj.a_2<>("BodyInterceptor");

    /**
     * A handler that observes the response.
     */
    public final p_2<si.c_2, rj.d_2<? super u_2>, Object> responseHandler;

    /**
     * Filter for the observed calls; never set here.
     */
    public final l_2<hi.a_2, Boolean> filter;

    public ResponseObserver(p_2 responseHandler) {
        this.responseHandler = responseHandler;
        filter = null;
    }

    /**
     * A response observer configuration.
     */
    public static final class Config {
        /**
         * A handler that observes the response.
         */
        public p_2<? super si.c_2, ? super rj.d_2<? super u_2>, ? extends Object> responseHandler =
                new DefaultResponseHandler(null);
    }

    /**
     * Creates and installs the plugin.
     */
    public static final class Feature implements a0_2 {
        @Override
        public final Object a(l_2 block) {
            // Each installation gets a fresh Config. The handler is read only after block runs, so
            // block may replace the default.
            Config config = new Config();
            block.invoke(config);
            return new ResponseObserver(config.responseHandler);
        }

        @Override
        public final void b(Object plugin, gi.e_2 scope) {
            // plugin must be the object returned by a(), or the cast throws ClassCastException.
            ResponseObserver observer = (ResponseObserver) plugin;
            o_2 phase = si.b_2.h;
            ResponseObserverInstall interceptor = new ResponseObserverInstall(observer, scope);
            // The interceptor is registered at phase si.b_2.h of the client's pipeline.
            scope.F.f(phase, interceptor);
        }

        @Override
        public final bj.a_2<ResponseObserver> getKey() {
            return ResponseObserver.key;
        }
    }
}
