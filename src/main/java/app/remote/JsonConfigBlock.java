package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigBlock extends Lambda implements Function1 {
    public static final JsonConfigBlock INSTANCE = new JsonConfigBlock();

    public JsonConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder jsonBuilder = (JsonBuilder) obj;
        zj.i_2.f("$this$Json", jsonBuilder);
        // Sets four builder flags true and explicitNulls false. ContentNegotiationBlock uses this block to
        // build its JSON format.
        jsonBuilder.setLenient(true);
        jsonBuilder.setPrettyPrint(true);
        jsonBuilder.setExplicitNulls(false);
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }
}
