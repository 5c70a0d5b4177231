/*
 * Sets the defaults that each request of the client starts from: the base URL built by
 * UrlConfigBlock, a User-Agent, the subscription key header and a JSON Content-Type. The settings
 * are read when the block runs, so the subscription key must be assigned before any request is
 * built.
 */
package app.remote;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpHeaders;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultRequestBlock extends Lambda implements Function1 {
    public static final DefaultRequestBlock INSTANCE = new DefaultRequestBlock();

    public DefaultRequestBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultRequest.DefaultRequestBuilder builder = (DefaultRequest.DefaultRequestBuilder) obj;
        zj.i_2.f("$this$defaultRequest", builder);
        UrlConfigBlock urlConfigBlock = UrlConfigBlock.INSTANCE;
        zj.i_2.f("block", urlConfigBlock);
        urlConfigBlock.invoke(builder.getUrl());
        List<String> list = HttpHeaders.INSTANCE.getUnsafeHeadersList();
        HeadersBuilder headersBuilder = builder.getHeaders();
        // append adds a value beside any existing ones. The key header below uses set, which
        // replaces earlier values for that name, so one subscription key is sent.
        headersBuilder.append("User-Agent", "Android/1.0 (release)");
        String str = TyneWsConfig.TyneWsSettings.subscriptionKey;
        if (str == null) {
            zj.i_2.l("subscriptionKey");
            throw null;
        }
        builder.getHeaders().set("Ocp-Apim-Subscription-Key", str.toString());
        Unit unit = Unit.INSTANCE;
        ContentType contentType = ContentType.Application.INSTANCE.getJson();
        zj.i_2.f("type", contentType);
        headersBuilder.append("Content-Type", contentType.toString());
        return Unit.INSTANCE;
    }
}
