/*
 * Turns failed HTTP calls into TyneException types for the client's response validator. A client
 * error that carries WWW-Authenticate becomes an AuthenticationException. Any other redirect,
 * client or server response exception becomes a CallException holding the original exception and
 * its HTTP status. Any other throwable is rethrown as it is. Every path ends in a throw, so the
 * handler never completes normally.
 */
package app.remote;

import androidx.compose.ui.platform.g3_2;
import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;
import io.ktor.client.request.HttpRequest;
import com.meltevik.tyne.error.TyneException;
import io.ktor.client.plugins.ClientRequestException;
import io.ktor.client.plugins.RedirectResponseException;
import io.ktor.client.plugins.ResponseException;
import io.ktor.client.plugins.ServerResponseException;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.meltevik.tyne.ws.TyneWS$provideHttpResponseValidator$1$1", f = "TyneWS.kt", l = {}, m = "invokeSuspend")
public final class ResponseExceptionMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // The exception under inspection. invoke sets it on the new instance before invokeSuspend
    // runs.
    public Throwable cause;

    public ResponseExceptionMapper(Continuation<? super ResponseExceptionMapper> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        try {
            g3_2.L(obj);
            Throwable responseException = this.cause;
            // A client error that has a WWW-Authenticate header is reported as an authentication failure. It
            // carries the WWW-Authenticate value, and String.valueOf turns a null lookup into the
            // text "null".
            if (responseException instanceof ClientRequestException) {
                ResponseException clientException = (ClientRequestException) responseException;
                Headers headers = clientException.getResponse().getHeaders();
                List<String> list = HttpHeaders.INSTANCE.getUnsafeHeadersList();
                if (headers.contains("WWW-Authenticate")) {
                    throw new TyneException.AuthenticationException(String.valueOf(clientException.getResponse().getHeaders().get("WWW-Authenticate")));
                }
            }
            // The status comes from the response of whichever subclass matched. For example, a
            // ClientRequestException for 404 without WWW-Authenticate yields CallException(cause,
            // 404). A 401 with that header has already become an AuthenticationException above.
            if (responseException instanceof RedirectResponseException) {
                i = ((RedirectResponseException) this.cause).getResponse().getStatus().getValue();
            } else if (responseException instanceof ClientRequestException) {
                i = ((ClientRequestException) responseException).getResponse().getStatus().getValue();
            } else {
                if (!(responseException instanceof ServerResponseException)) {
                    // Exceptions that are not response exceptions, such as a timeout or an I/O
                    // failure, pass through untouched.
                    throw this.cause;
                }
                i = ((ServerResponseException) responseException).getResponse().getStatus().getValue();
            }
            Throwable responseException2 = this.cause;
            zj.i_2.f("cause", responseException2);
            throw new TyneException.CallException(responseException2, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        HttpRequest request = (HttpRequest) obj2;
        Continuation<? super Unit> continuation = (Continuation) obj3;
        ResponseExceptionMapper responseExceptionMapper = new ResponseExceptionMapper((Continuation) continuation);
        responseExceptionMapper.cause = th;
        responseExceptionMapper.invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
