// Stands in for kotlinx.serialization.json.Json (obfuscated name). The real Json can't be subclassed
// from Java, so this holds one and hands the calls on to it; Koin provides it under this class.
package hn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class a_2 {
    public final Json json;

    public a_2(Json json) {
        this.json = json;
    }

    /** getSerializersModule. */
    public final SerializersModule a() {
        return json.getSerializersModule();
    }

    /** decodeFromString(deserializer, string). */
    public final <T> T b(DeserializationStrategy<? extends T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    /** encodeToString(serializer, value). */
    public final <T> String c(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }
}
