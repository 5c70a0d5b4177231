/*
 * Single-argument callback that casts its argument to Boolean, ignores it and returns u_2.a;
 * INSTANCE lets callers share one object.
 */
package app.update.transfer;

import nj.u_2;

import yj.l_2;

import zj.k_2;

public final class IgnoreBooleanLambda extends k_2 implements l_2 {
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();

    public IgnoreBooleanLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Boolean value = (Boolean) o;
        return u_2.a;
    }
}
