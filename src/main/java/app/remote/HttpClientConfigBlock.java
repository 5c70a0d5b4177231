package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mi.t0_2;
import mi.v_2;
import mi.z_2;

/**
 * Configures every TyneWS client. It installs default request settings, response validation, the
 * response handler, bearer auth, timeouts and JSON negotiation.
 */
public final class HttpClientConfigBlock extends Lambda implements Function1 {
    public final TyneWS this$0;

    public HttpClientConfigBlock(TyneWS tyneWS) {
        super(1);
        this.this$0 = tyneWS;
    }

    @Override
    public final Object invoke(Object obj) {
        gi.g_2 httpClientConfig = (gi.g_2) obj;
        zj.i_2.f("$this$HttpClient", httpClientConfig);
        httpClientConfig.f = true;
        this.this$0.getClass();
        bp.a_2 logger = mi.h_2.a;
        DefaultRequestBlock defaultRequestBlock = DefaultRequestBlock.INSTANCE;
        zj.i_2.f("block", defaultRequestBlock);
        // Default request settings come first, so each request starts from the base URL and
        // headers built by DefaultRequestBlock.
        httpClientConfig.a(mi.e_2.b, new mi.g_2(defaultRequestBlock));
        bp.a_2 logger2 = z_2.a;
        ResponseValidatorConfigBlock responseValidatorConfigBlock = ResponseValidatorConfigBlock.INSTANCE;
        zj.i_2.f("block", responseValidatorConfigBlock);
        httpClientConfig.a(v_2.d, responseValidatorConfigBlock);
        // Each plugin is keyed by its own plugin object and paired with a shared singleton config
        // block.
        httpClientConfig.a(qi.d_2.c, PluginConfigBlock.INSTANCE);
        httpClientConfig.a(ni.c_2.b, AuthPluginInstaller.INSTANCE);
        httpClientConfig.a(t0_2.d, TimeoutConfigBlock.INSTANCE);
        httpClientConfig.a(pi.a_2.c, ContentNegotiationBlock.INSTANCE);
        return Unit.INSTANCE;
    }
}
