// Stands in for kotlinx.serialization.internal.IntSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.IntSerializer.
package app.proto.internal;

public final class IntegerSerializer extends gn.DelegatingSerializer<Integer> {
    public static final IntegerSerializer INSTANCE = new IntegerSerializer();

    private IntegerSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
