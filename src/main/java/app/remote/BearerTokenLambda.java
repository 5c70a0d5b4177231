/*
 * Supplies the bearer tokens on each load. It reads the current token from the configured
 * TokenProvider and uses it as the access token, with an empty refresh token. The provider is read
 * on every call, so assigning a new TyneWsSettings.tokenProvider affects later loads.
 */
package app.remote;

import androidx.compose.ui.platform.g3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.auth.providers.BearerTokens;

@DebugMetadata(c = "com.meltevik.tyne.ws.TyneWS$provideAuth$1$1$1", f = "TyneWS.kt", l = {}, m = "invokeSuspend")
public final class BearerTokenLambda extends SuspendLambda implements Function1<Object, Object> {
    public BearerTokenLambda(Continuation<? super BearerTokenLambda> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BearerTokenLambda((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance bound to the caller's continuation and runs it at once,
        // so no state carries over between loads.
        return new BearerTokenLambda((Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        g3_2.L(obj);
        TyneWsConfig.TokenProvider tokenProvider = TyneWsConfig.TyneWsSettings.tokenProvider;
        if (tokenProvider == null) {
            zj.i_2.l("tokenProvider");
            throw null;
        }
        String token = tokenProvider.getToken();
        // A null token becomes an empty access token instead of failing; for example, getToken
        // returning null gives BearerTokens("", "").
        if (token == null) {
            str = "";
        } else {
            str = token;
        }
        return new BearerTokens(str, "");
    }
}
