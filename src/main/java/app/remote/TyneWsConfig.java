/*
 * Holds the process-wide settings for the Tyne web service and builds its client lazily. Callers
 * assign all four TyneWsSettings fields first. TyneWsSettings is a separate class, so writing
 * those fields does not load TyneWsConfig, and its static checks then see the assigned values on
 * first use. An environment or buildConfig of 0 counts as unassigned, as does a null subscription
 * key or token provider.
 */
package app.remote;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

public final class TyneWsConfig {

    /**
     * The lazy holder runs ClientFactory on the first getValue, so no client or engine exists
     * until getClient is first called.
     */
    public static final Lazy client = xc.b_2.d(ClientFactory.INSTANCE);

    // Fails as soon as the class loads when a setting has not been assigned.
    static {
        if (TyneWsSettings.environment == 0) {
            zj.i_2.l("environment");
            throw null;
        }
        if (TyneWsSettings.buildConfig == 0) {
            zj.i_2.l("buildConfig");
            throw null;
        }
        if (TyneWsSettings.subscriptionKey == null) {
            zj.i_2.l("subscriptionKey");
            throw null;
        }
        if (TyneWsSettings.tokenProvider == null) {
            zj.i_2.l("tokenProvider");
            throw null;
        }
    }

    public static TyneWS getClient() {
        return (TyneWS) client.getValue();
    }

    /** Kotlin implementers and callers see refresh as a suspend function, through SuspendTokenProvider. */
    public interface TokenProvider extends SuspendTokenProvider {
        String getToken();
    }

    /**
     * UrlConfigBlock, DefaultRequestBlock and BearerTokenLambda read these fields again each time
     * they run, so later changes reach new requests.
     */
    public static final class TyneWsSettings {
        public static int environment;
        public static String subscriptionKey;
        public static TokenProvider tokenProvider;
        public static int buildConfig;
    }

    public static final class ClientFactory extends Lambda implements Function0 {
        public static final ClientFactory INSTANCE = new ClientFactory();

        public ClientFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ji.j_2 clientConfigBlock = ji.j_2.s;
            zj.i_2.f("block", clientConfigBlock);
            // The engine configuration is filled by the block before the engine is created,
            // because the engine receives it at construction.
            OkHttpConfig engineConfig = new OkHttpConfig();
            clientConfigBlock.invoke(engineConfig);
            OkHttpEngine engine = new OkHttpEngine(engineConfig);
            return new TyneWS(engine);
        }
    }
}
