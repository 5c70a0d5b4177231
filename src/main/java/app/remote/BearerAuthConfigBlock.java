package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BearerAuthConfigBlock extends Lambda implements Function1 {
    public static final BearerAuthConfigBlock INSTANCE = new BearerAuthConfigBlock();

    public BearerAuthConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        oi.c_2 bearerConfig = (oi.c_2) obj;
        zj.i_2.f("$this$bearer", bearerConfig);
        // Both fields get fresh lambdas with no parent continuation. AuthPluginInstaller reads
        // them after this block runs.
        bearerConfig.b = new BearerTokenLambda(null);
        bearerConfig.a = new AuthTokenSupplier(null);
        return Unit.INSTANCE;
    }
}
