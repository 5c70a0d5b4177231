package app.remote;

import bj.w_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applied to every request: base URL, fixed User-Agent, subscription key header and Content-Type.
 */
public final class DefaultRequestBlock extends Lambda implements Function1 {
    public static final DefaultRequestBlock INSTANCE = new DefaultRequestBlock();

    public DefaultRequestBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        mi.e_2.a_2 builder = (mi.e_2.a_2) obj;
        zj.i_2.f("$this$defaultRequest", builder);
        UrlConfigBlock urlConfigBlock = UrlConfigBlock.INSTANCE;
        zj.i_2.f("block", urlConfigBlock);
        urlConfigBlock.invoke(builder.b);
        List<String> list = vi.q_2.a;
        w_2 headersBuilder = builder.a;
        headersBuilder.i("User-Agent", "Android/1.0 (release)");
        String str = TyneWsConfig.TyneWsSettings.subscriptionKey;
        // A missing subscription key stops request building with an exception instead of sending
        // the request without the header.
        if (str == null) {
            zj.i_2.l("subscriptionKey");
            throw null;
        }
        builder.a().e("Ocp-Apim-Subscription-Key", str.toString());
        Unit unit = Unit.INSTANCE;
        vi.i_2 contentType = vi.c_2.a_2.a;
        zj.i_2.f("type", contentType);
        // This is the same content type that ContentNegotiationBlock registers for JSON.
        headersBuilder.i("Content-Type", contentType.toString());
        return Unit.INSTANCE;
    }
}
