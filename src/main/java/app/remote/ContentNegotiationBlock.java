package app.remote;

import hn.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentNegotiationBlock extends Lambda implements Function1 {
    public static final ContentNegotiationBlock INSTANCE = new ContentNegotiationBlock();

    public ContentNegotiationBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        pi.a_2.a_3 config = (pi.a_2.a_3) obj;
        zj.i_2.f("$this$install", config);
        // A new JSON format is built each time this block runs, configured by JsonConfigBlock.
        hn.r create = s_2.a(JsonConfigBlock.INSTANCE);
        int i = aj.a_2.a_5;
        vi.c_2 contentType = vi.c_2.a_2.a;
        zj.i_2.f("contentType", contentType);
        // The format is registered for one content type only, the same one DefaultRequestBlock
        // sends as Content-Type.
        config.a(contentType, new zi.c_2(create), yi.a_2.s);
        return Unit.INSTANCE;
    }
}
