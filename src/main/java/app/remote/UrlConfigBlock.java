package app.remote;

import androidx.fragment.app.e1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vi.a0_2;
import vi.d0_2;

public final class UrlConfigBlock extends Lambda implements Function1 {
    public static final UrlConfigBlock INSTANCE = new UrlConfigBlock();

    public UrlConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        a0_2 uRLBuilder = (a0_2) obj;
        zj.i_2.f("$this$url", uRLBuilder);
        // Builds the base URL from the configured environment, then appends the tyne/v1/ prefix.
        uRLBuilder.f(d0_2.d);
        int i = TyneWsConfig.TyneWsSettings.environment;
        // An environment of 0 counts as unassigned and always ends in an exception.
        if (i == 0) {
            zj.i_2.l("environment");
            throw null;
        }
        uRLBuilder.e(e1_2.b(i));
        g.a_2.x(uRLBuilder, "tyne/v1/");
        return Unit.INSTANCE;
    }
}
