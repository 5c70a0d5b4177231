// Shim: the R8 singleton of Ktor's default engine-config block (HttpClient(factory) { } with nothing in it):
// invoke(config) leaves the engine config as it is.
package ji;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class j_2 extends Lambda implements Function1 {
    public static final j_2 s = new j_2();

    public j_2() {
        super(1);
    }

    @Override
    public Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
