/*
 * Fills the bearer configuration. Tokens are loaded through BearerTokenLambda. A refresh ignores
 * its parameters and returns whatever AuthTokenSupplier supplies for the current continuation.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.auth.providers.BearerAuthConfig;

public final class BearerAuthConfigBlock extends Lambda implements Function1 {
    public static final BearerAuthConfigBlock INSTANCE = new BearerAuthConfigBlock();

    public BearerAuthConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BearerAuthConfig bearerConfig = (BearerAuthConfig) obj;
        zj.i_2.f("$this$bearer", bearerConfig);
        // The instance built here has no continuation and serves only as a template. Each load
        // runs a fresh copy bound to the caller's continuation.
        bearerConfig.loadTokens(new BearerTokenLambda(null));
        bearerConfig.refreshTokens((params, continuation) -> new AuthTokenSupplier().supply(continuation));
        return Unit.INSTANCE;
    }
}
