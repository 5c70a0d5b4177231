/*
 * Configures the Ktor Auth plugin for the client that HttpClientConfigBlock builds. It adds bearer
 * authentication, and BearerAuthConfigBlock sets how tokens are loaded and refreshed. It holds no
 * state, so the one shared INSTANCE serves every install and each client gets the same bearer
 * settings.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.auth.Auth;
import io.ktor.client.plugins.auth.providers.BearerAuthProviderKt;

public final class AuthPluginInstaller extends Lambda implements Function1 {
    public static final AuthPluginInstaller INSTANCE = new AuthPluginInstaller();

    public AuthPluginInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Auth pluginRegistry = (Auth) obj;
        zj.i_2.f("$this$install", pluginRegistry);
        BearerAuthConfigBlock bearerAuthConfigBlock = BearerAuthConfigBlock.INSTANCE;
        zj.i_2.f("block", bearerAuthConfigBlock);
        // bearer fills a new config with the block, then registers one bearer provider built from it.
        BearerAuthProviderKt.bearer(pluginRegistry, bearerAuthConfigBlock);
        return Unit.INSTANCE;
    }
}
