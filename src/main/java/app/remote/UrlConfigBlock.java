/*
 * Builds the base URL of every request from the configured environment: the address looked up for
 * it, followed by the path tyne/v1/.
 */
package app.remote;

import androidx.fragment.app.e1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;
import io.ktor.http.URLParserKt;
import io.ktor.http.URLBuilderKt;

public final class UrlConfigBlock extends Lambda implements Function1 {
    public static final UrlConfigBlock INSTANCE = new UrlConfigBlock();

    public UrlConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        URLBuilder uRLBuilder = (URLBuilder) obj;
        zj.i_2.f("$this$url", uRLBuilder);
        uRLBuilder.setProtocol(URLProtocol.Companion.getHTTPS());
        int i = TyneWsConfig.TyneWsSettings.environment;
        if (i == 0) {
            zj.i_2.l("environment");
            throw null;
        }
        // The host lookup gives a full URL (scheme, host and port), so that a local server can stand in.
        URLParserKt.takeFrom(uRLBuilder, e1_2.b(i));
        // With false, the segment is split on slashes into tyne, v1 and an empty segment. The base
        // path therefore ends in /tyne/v1/, and relative request paths go below it.
        URLBuilderKt.appendPathSegments(uRLBuilder, new String[] {"tyne/v1/"}, false);
        return Unit.INSTANCE;
    }
}
