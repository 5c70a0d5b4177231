package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthPluginInstaller extends Lambda implements Function1 {
    public static final AuthPluginInstaller INSTANCE = new AuthPluginInstaller();

    public AuthPluginInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ni.c_2 pluginRegistry = (ni.c_2) obj;
        zj.i_2.f("$this$install", pluginRegistry);
        BearerAuthConfigBlock bearerAuthConfigBlock = BearerAuthConfigBlock.INSTANCE;
        zj.i_2.f("block", bearerAuthConfigBlock);
        // The block must fill the config before its fields are copied. Building bearerAuth first
        // would capture unset values.
        oi.c_2 bearerConfig = new oi.c_2();
        bearerAuthConfigBlock.invoke(bearerConfig);
        oi.f_2 bearerAuth = new oi.f_2(bearerConfig.a, bearerConfig.b, bearerConfig.c_4);
        // The provider is registered only once per invocation of this installer.
        pluginRegistry.a.add(bearerAuth);
        return Unit.INSTANCE;
    }
}
