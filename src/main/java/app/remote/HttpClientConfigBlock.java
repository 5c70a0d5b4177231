/*
 * Configures the HttpClient that TyneWS is created with by installing six plugins in order:
 * default request values, response validation, a response observer, bearer authentication,
 * timeouts and JSON content negotiation. Each plugin takes its settings from a shared, stateless
 * configuration block in this package. Only this block holds a TyneWS reference.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpCallValidator;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.auth.Auth;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.client.plugins.observer.ResponseObserver;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

public final class HttpClientConfigBlock extends Lambda implements Function1 {
    public final TyneWS this$0;

    public HttpClientConfigBlock(TyneWS tyneWS) {
        super(1);
        this.this$0 = tyneWS;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpClientConfig httpClientConfig = (HttpClientConfig) obj;
        zj.i_2.f("$this$HttpClient", httpClientConfig);
        // With expectSuccess true, Ktor throws a redirect, client or server response exception for
        // a non-2xx status. ResponseExceptionMapper, installed through the validator below, turns
        // these into TyneException types.
        httpClientConfig.setExpectSuccess(true);
        this.this$0.getClass();
        org.slf4j.Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.DefaultRequest");
        DefaultRequestBlock defaultRequestBlock = DefaultRequestBlock.INSTANCE;
        zj.i_2.f("block", defaultRequestBlock);
        httpClientConfig.install(DefaultRequest.Plugin, defaultRequestBlock);
        org.slf4j.Logger logger2 = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpCallValidator");
        ResponseValidatorConfigBlock responseValidatorConfigBlock = ResponseValidatorConfigBlock.INSTANCE;
        zj.i_2.f("block", responseValidatorConfigBlock);
        httpClientConfig.install(HttpCallValidator.Companion, responseValidatorConfigBlock);
        httpClientConfig.install(ResponseObserver.Plugin, PluginConfigBlock.INSTANCE);
        httpClientConfig.install(Auth.Plugin, AuthPluginInstaller.INSTANCE);
        httpClientConfig.install(HttpTimeout.Plugin, TimeoutConfigBlock.INSTANCE);
        httpClientConfig.install(ContentNegotiation.Plugin, ContentNegotiationBlock.INSTANCE);
        return Unit.INSTANCE;
    }
}
