/*
 * Registers ResponseExceptionMapper as the handler for response exceptions in the client's
 * HttpCallValidator, so failed calls surface as TyneException types. The mapper built here has no
 * continuation and no cause. Each failure is handled by a copy that its invoke creates.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.HttpCallValidator;

public final class ResponseValidatorConfigBlock extends Lambda implements Function1 {
    public static final ResponseValidatorConfigBlock INSTANCE = new ResponseValidatorConfigBlock();

    public ResponseValidatorConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HttpCallValidator.Config config = (HttpCallValidator.Config) obj;
        zj.i_2.f("$this$HttpResponseValidator", config);
        ResponseExceptionMapper responseExceptionMapper = new ResponseExceptionMapper(null);
        config.handleResponseExceptionWithRequest(responseExceptionMapper);
        return Unit.INSTANCE;
    }
}
