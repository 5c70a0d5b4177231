/*
 * One-argument function that ignores its input and always returns u_2.a.
 */
package app.serialization.content;

import nj.u_2;

import yj.l_2;

import zj.k_2;

public final class NoOpLambda extends k_2 implements l_2 {
    /**
     * A single shared instance serves every caller, as the function keeps no state.
     */
    public static final NoOpLambda instance = new NoOpLambda();

    public NoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object ignored) {
        return u_2.a;
    }
}
