/*
 * Registers JSON handling on the ContentNegotiation plugin. A Json format is derived from
 * Json.Default with JsonConfigBlock's settings, wrapped in a kotlinx serialization converter and
 * bound to application/json. Request and response bodies of matching types are then encoded and
 * decoded with that format.
 */
package app.remote;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher;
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
        ContentNegotiation.Config config = (ContentNegotiation.Config) obj;
        zj.i_2.f("$this$install", config);
        // A new Json instance is built each time the plugin is installed.
        Json create = JsonKt.Json(Json.Default, JsonConfigBlock.INSTANCE);
        ContentType contentType = ContentType.Application.INSTANCE.getJson();
        zj.i_2.f("contentType", contentType);
        // JsonContentTypeMatcher, not the exact type alone, decides which content types go to the
        // converter. The final lambda is the converter's configuration and changes nothing.
        config.register(contentType, new KotlinxSerializationConverter(create), JsonContentTypeMatcher.INSTANCE, converter -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
