// Stands in for kotlinx.serialization.internal.StringSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.StringSerializer.
package generated;

public final class StringFieldSerializer extends gn.DelegatingSerializer<String> {
    public static final StringFieldSerializer INSTANCE = new StringFieldSerializer();

    private StringFieldSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
