// Stands in for kotlinx.serialization.internal.StringSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.StringSerializer.
package gn;

public final class StringSerializer extends gn.DelegatingSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
