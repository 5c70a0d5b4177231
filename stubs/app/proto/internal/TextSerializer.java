// Stands in for kotlinx.serialization.internal.StringSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.StringSerializer.
package app.proto.internal;

public final class TextSerializer extends gn.DelegatingSerializer<String> {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
